// Stand-in for Minecraft's Camera.
package net.minecraft;

public class class_4184 {
    public double x;
    public double y;
    public double z;
    private class_1297 focusedEntity;

    /**
     * Ignores view mode, rotation and tick delta, placing the camera at the entity's position.
     */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.focusedEntity = focusedEntity;
        method_19327(focusedEntity.x, focusedEntity.y, focusedEntity.z);
    }

    protected void method_19327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected void method_19324(float forward, float up, float right) {
        method_19327(x + forward, y + up, z + right);
    }

    public class_1297 method_19331() {
        return focusedEntity;
    }
}
