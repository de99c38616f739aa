package talmezo;

import static org.lwjgl.opengl.GL11.*;

import unnamed.bno;
import unnamed.sa;

/**
 * Draws the camera entity as a small pyramid pointing where it looks and, with THIRD_SHOW_FRUSTUM,
 * its field of view, in lines or filled (THIRD_SHOW_FRUSTUM_METHOD).
 */
public class CameraEntityRenderer extends bno {

	@Override
	public void a(sa entity, double x, double y, double z, float yaw, float partialTicks) {
		glDisable(GL_TEXTURE_2D);
		glEnable(GL_BLEND);
		glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
		glColor4f(1, 1, 1, 1);
		pyramid(entity, x, y, z, 0.5, false);
		if (CameraStudio.thirdShowFrustum) {
			glColor4f(1, 1, 0, CameraStudio.frustumMethod == 1 ? 0.2F : 1);
			pyramid(entity, x, y, z, 16, CameraStudio.frustumMethod == 1);
		}
		glDisable(GL_BLEND);
		glEnable(GL_TEXTURE_2D);
	}

	/** A pyramid from the entity's eye to a base depth ahead of it, as wide as a 70 degree view. */
	private void pyramid(sa entity, double x, double y, double z, double depth, boolean filled) {
		float h = (float) (depth * Math.tan(Math.toRadians(35)));
		float w = h * CameraStudio.minecraft.d / CameraStudio.minecraft.e;
		Vec3[] base = new Vec3[4];
		for (int i = 0; i < 4; i++) {
			base[i] = new Vec3(i < 2 ? -w : w, i % 3 == 0 ? -h : h, depth);
			base[i].rotateX((float) Math.toRadians(-entity.z));
			base[i].rotateY((float) Math.toRadians(-entity.y));
		}
		glBegin(filled ? GL_TRIANGLES : GL_LINES);
		for (int i = 0; i < 4; i++) {
			Vec3 a = base[i];
			Vec3 b = base[(i + 1) % 4];
			glVertex3f((float) x, (float) y, (float) z);
			glVertex3f((float) (x + a.x), (float) (y + a.y), (float) (z + a.z));
			if (filled) {
				glVertex3f((float) (x + b.x), (float) (y + b.y), (float) (z + b.z));
			} else {
				glVertex3f((float) (x + a.x), (float) (y + a.y), (float) (z + a.z));
				glVertex3f((float) (x + b.x), (float) (y + b.y), (float) (z + b.z));
			}
		}
		glEnd();
	}
}
