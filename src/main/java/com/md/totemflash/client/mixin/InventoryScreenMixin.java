/*
 * Hooks the end of class_465's method_2385, which receives a drawing context and a slot. When the
 * screen is a class_490 and the slot holds class_1802.field_8288, it draws one of five mod
 * textures over that slot. The frame shown follows the shared TotemFlashClient.ANIMATION, so the
 * texture changes as client ticks advance it.
 */
package com.md.totemflash.client.mixin;

import com.md.totemflash.TotemFlash;
import com.md.totemflash.client.TotemFlashClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class InventoryScreenMixin {
    /**
     * Reported frame n uses element n-1, and out-of-range frame numbers are clamped into this
     * array.
     */
    private static final class_2960[] ANIMATION_FRAMES = new class_2960[]{
            class_2960.method_60655(TotemFlash.MOD_ID, "textures/item/totem_anim/totem_of_undying_1.png"),
            class_2960.method_60655(TotemFlash.MOD_ID, "textures/item/totem_anim/totem_of_undying_2.png"),
            class_2960.method_60655(TotemFlash.MOD_ID, "textures/item/totem_anim/totem_of_undying_3.png"),
            class_2960.method_60655(TotemFlash.MOD_ID, "textures/item/totem_anim/totem_of_undying_4.png"),
            class_2960.method_60655(TotemFlash.MOD_ID, "textures/item/totem_anim/totem_of_undying_5.png")
    };

    /**
     * TAIL runs after the original method body, so the texture is drawn on top of whatever that
     * body drew for the slot.
     */
    @Inject(method = "method_2385(Lnet/minecraft/class_332;Lnet/minecraft/class_1735;II)V", at = @At("TAIL"))
    private void totemFlash$drawAnimatedTotem(class_332 context, class_1735 slot, int mouseX, int mouseY, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a subtype of class_490
        // at compile time. The check limits drawing to class_490 among all class_465 screens.
        if ((Object) this instanceof class_490) {
            class_1799 stack = slot.method_7677();
            if (!stack.method_31574(class_1802.field_8288)) {
                return;
            }
            // A stopped animation reports 0, which clamps to index 0, so the first texture still
            // shows. Running frames 1 to 5 map to indices 0 to 4.
            int frameIndex = Math.max(0, TotemFlashClient.ANIMATION.getFrameNumber() - 1);
            class_2960 frameTexture = ANIMATION_FRAMES[Math.min(frameIndex, ANIMATION_FRAMES.length - 1)];

            // Draws the whole 16x16 texture at the slot's field_7873, field_7872 position, with UV
            // origin 0,0 and a final colour argument of -1.
            context.method_25291(
                    class_10799.field_56883,
                    frameTexture,
                    slot.field_7873, slot.field_7872,
                    0.0F, 0.0F,
                    16, 16,
                    16, 16,
                    -1
            );
        }
    }
}
