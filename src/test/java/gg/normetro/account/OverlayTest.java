/*
 * Renders the plug-in's first overlay into a 300 by 100 image and checks its size and pixels.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import host.HostMain;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class OverlayTest {
    @Test
    void theOverlayDrawsTheStatus() throws Exception {
        HostMain host = PluginRun.start("prayer.txt");
        BufferedImage image = new BufferedImage(300, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        AccBuilderBarrows.status = "Banking";
        Dimension drawn = host.overlayManager.getOverlays().get(0).render(graphics);
        graphics.dispose();

        // 56 is three lines of 16 pixels plus 8.
        assertEquals(3 * 16 + 8, drawn.height, "status, run time and completed count");
        // The top byte of an ARGB pixel is its alpha, so any value above 0 means the corner was
        // painted.
        assertTrue((image.getRGB(1, 1) >>> 24) > 0, "the box is painted");
        boolean text = false;
        for (int x = 0; x < drawn.width && !text; x++) {
            // The test scans row 12, inside the first 16-pixel line, for an opaque white pixel.
            text = image.getRGB(x, 12) == 0xFFFFFFFF;
        }
        assertTrue(text, "the first line is written");
    }
}
