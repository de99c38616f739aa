// Stand-in for LWJGL's OpenGL 1.1: with no display, drawing does nothing and reading pixels gives a blank frame.
package org.lwjgl.opengl;

import java.nio.ByteBuffer;

/**
 * glReadPixels writes zeros with put() and then flips, changing the buffer's position and limit,
 * which LWJGL's glReadPixels leaves untouched.
 */
public class GL11 {
	public static final int GL_LINES = 0x1, GL_TRIANGLES = 0x4, GL_SRC_ALPHA = 0x302, GL_ONE_MINUS_SRC_ALPHA = 0x303, GL_BLEND = 0xBE2, GL_TEXTURE_2D = 0xDE1,
			GL_UNSIGNED_BYTE = 0x1401, GL_RGB = 0x1907, GL_RGBA = 0x1908, GL_PACK_ALIGNMENT = 0xD05;

	public static void glEnable(int cap) {}

	public static void glDisable(int cap) {}

	public static void glBlendFunc(int sfactor, int dfactor) {}

	public static void glBegin(int mode) {}

	public static void glEnd() {}

	public static void glColor4f(float red, float green, float blue, float alpha) {}

	public static void glVertex3i(int x, int y, int z) {}

	public static void glVertex3f(float x, float y, float z) {}

	public static void glLineWidth(float width) {}

	public static void glScaled(double x, double y, double z) {}

	public static void glPixelStorei(int name, int param) {}

	/** Fills the buffer with a blank frame. */
	public static void glReadPixels(int x, int y, int width, int height, int format, int type, ByteBuffer pixels) {
		int bytes = width * height * (format == GL_RGBA ? 4 : 3);
		for (int i = 0; i < bytes && pixels.hasRemaining(); i++) pixels.put((byte)0);
		pixels.flip();
	}
}
