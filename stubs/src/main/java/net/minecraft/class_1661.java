// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        // An empty slot gives a new null-item stack, not Minecraft's shared empty stack.
        return stacks[slot] == null ? new class_1799(null, 0) : stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
