// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T> extends class_437 {
    public void method_2385(class_332 context, class_1735 slot, int mouseX, int mouseY) {
    }
}
