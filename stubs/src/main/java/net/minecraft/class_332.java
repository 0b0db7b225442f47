// Stand-in for Minecraft's DrawContext: prints each texture draw.
package net.minecraft;

public class class_332 {
    public void method_25291(Object pipeline, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight, int color) {
        System.out.println("draw " + texture + " at " + x + "," + y);
    }
}
