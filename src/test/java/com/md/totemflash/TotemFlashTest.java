/*
 * Checks the mod's packaging: ids use the totem-flash namespace, fabric.mod.json names loadable
 * main and client entrypoints and a mixin config whose client mixin class loads, and each frame
 * texture in the mixin's ANIMATION_FRAMES is 16 pixels wide.
 */
package com.md.totemflash;

import static org.junit.Assert.*;

import com.md.totemflash.client.mixin.InventoryScreenMixin;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.junit.Test;

public class TotemFlashTest {
    @Test
    public void idIsInTheModNamespace() {
        assertEquals("totem-flash:x", TotemFlash.id("x").toString());
    }

    @Test
    public void loaderFindsEntrypointsMixinAndTextures() throws Exception {
        String mod = read("fabric.mod.json");
        assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(find(mod, "main"))));
        assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName(find(mod, "client"))));
        String mixins = read(find(mod, "mixins"));
        // Class.forName throws if the named mixin class does not exist, which fails the test.
        Class.forName(find(mixins, "package") + "." + find(mixins, "client"));

        Field frames = InventoryScreenMixin.class.getDeclaredField("ANIMATION_FRAMES");
        frames.setAccessible(true);
        for (Object frame : (Object[]) frames.get(null)) {
            String[] id = frame.toString().split(":");
            // A frame id ns:path maps to /assets/ns/path; a missing file gives a null URL, and
            // ImageIO.read then throws.
            assertEquals(16, ImageIO.read(getClass().getResource("/assets/" + id[0] + "/" + id[1])).getWidth());
        }
    }

    private String read(String resource) throws Exception {
        return new String(getClass().getResourceAsStream("/" + resource).readAllBytes());
    }

    private static String find(String json, String key) {
        // Matches "key": "value" or "key": ["value", keeping the first array element; it needs
        // exactly one space after the colon, so other JSON formatting fails the assert.
        Matcher matcher = Pattern.compile("\"" + key + "\": \\[?\"([^\"]+)\"").matcher(json);
        assertTrue(key, matcher.find());
        return matcher.group(1);
    }
}
