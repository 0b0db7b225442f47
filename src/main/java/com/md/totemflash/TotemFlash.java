/*
 * Declares the mod's common entry point, whose initializer does nothing, and a helper that builds
 * identifiers namespaced under MOD_ID.
 */
package com.md.totemflash;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class TotemFlash implements ModInitializer {
    public static final String MOD_ID = "totem-flash";

    @Override
    public void onInitialize() {
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
