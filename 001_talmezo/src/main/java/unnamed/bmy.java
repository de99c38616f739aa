/*
 * Loading this class starts CameraStudio: its static block records whether setup had not yet
 * started, then calls CameraStudio.init.
 */
package unnamed;

import talmezo.CameraStudio;

public class bmy
{
    static
    {
        CameraStudio.needsInit = !CameraStudio.initStarted;
        CameraStudio.init(bao.B());
    }

    public float[][] a = new float[16][16];
    public float[] b = new float[16];
    public float[] c = new float[16];
    public float[] d = new float[16];
    private static final String __OBFID = "CL_00000977";

    /**
     * Returns false when any of the first six rows of a puts all eight box corners at or below
     * zero under ax+by+cz+d, so the box then lies wholly on that row's non-positive side; rows
     * past 5 are never read.
     */
    public boolean b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        for (int i = 0; i < 6; ++i)
        {
            if (this.a[i][0] * minX + this.a[i][1] * minY + this.a[i][2] * minZ + this.a[i][3] <= 0.0D && this.a[i][0] * maxX + this.a[i][1] * minY + this.a[i][2] * minZ + this.a[i][3] <= 0.0D && this.a[i][0] * minX + this.a[i][1] * maxY + this.a[i][2] * minZ + this.a[i][3] <= 0.0D && this.a[i][0] * maxX + this.a[i][1] * maxY + this.a[i][2] * minZ + this.a[i][3] <= 0.0D && this.a[i][0] * minX + this.a[i][1] * minY + this.a[i][2] * maxZ + this.a[i][3] <= 0.0D && this.a[i][0] * maxX + this.a[i][1] * minY + this.a[i][2] * maxZ + this.a[i][3] <= 0.0D && this.a[i][0] * minX + this.a[i][1] * maxY + this.a[i][2] * maxZ + this.a[i][3] <= 0.0D && this.a[i][0] * maxX + this.a[i][1] * maxY + this.a[i][2] * maxZ + this.a[i][3] <= 0.0D)
            {
                return false;
            }
        }

        return true;
    }
}
