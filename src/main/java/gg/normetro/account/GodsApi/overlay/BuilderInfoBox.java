package gg.normetro.account.GodsApi.overlay;

import gg.normetro.account.AccBuilderBarrows;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.Overlay;

public class BuilderInfoBox extends Overlay {
    private static final int WIDTH = 220;
    private static final int LINE_HEIGHT = 16;

    @Override
    public Dimension render(Graphics2D graphics) {
        String[] lines = {
                "Status: " + AccBuilderBarrows.status,
                "Run time: " + runTime(System.currentTimeMillis() - AccBuilderBarrows.startTime),
                "Completed: " + AccBuilderBarrows.completedCount
        };
        // Three lines give 16 * 3 + 8 = 56 px.
        int height = LINE_HEIGHT * lines.length + 8;
        // Alpha 160 of 255 leaves the game partly visible behind the box.
        graphics.setColor(new Color(0, 0, 0, 160));
        graphics.fillRect(0, 0, WIDTH, height);
        graphics.setColor(Color.WHITE);
        for (int i = 0; i < lines.length; i++) {
            // The y is a text baseline, so the first line sits at 16 px.
            graphics.drawString(lines[i], 6, LINE_HEIGHT * (i + 1));
        }
        return new Dimension(WIDTH, height);
    }

    // BarrowsHelper.formatDuration reads its format from a hidden string, so the box formats the time itself
    private static String runTime(long millis) {
        long seconds = millis / 1000;
        // 3725000 ms is 3725 s, shown as "01:02:05". Hours don't wrap at 24.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
