/*
 * Checks the plug-in's life cycle from outside. onStart is expected to add one overlay and one
 * StartBuilderTask, and the loop to step the builder's task. shutDown is expected to remove the
 * overlay and stop the plug-in, and the loop is expected to make unset settings before any task
 * step.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.automation.StartBuilderTask;
import host.Host;
import host.HostMain;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void onStartAddsTheOverlayAndTheBuilderAndLoopPollsIt() throws Exception {
        HostMain host = PluginRun.start("prayer.txt");

        assertEquals(1, host.overlayManager.getOverlays().size());
        assertEquals(1, AccBuilderBarrows.tasks.size());
        assertInstanceOf(StartBuilderTask.class, AccBuilderBarrows.tasks.get(0));

        // Stops after three loops or ten seconds, whichever comes first; a step still running then
        // is ended with Host.Stopped.
        host.runLoops(3, 10);
        assertTrue(Host.logged("bank open"), "the builder's unfinished task took a step");
    }

    @Test
    void shutDownRemovesTheOverlayAndStops() throws Exception {
        HostMain host = PluginRun.start("prayer.txt");

        host.shutDown();

        assertTrue(host.overlayManager.getOverlays().isEmpty());
        assertTrue(AccBuilderBarrows.stopped);
        assertTrue(Host.logged("script stop"));
    }

    @Test
    void whileTheSettingsAreUnsetTheLoopMakesThem() throws Exception {
        PluginRun.run("settings.txt", 3);

        assertTrue(Host.logged("on widget 116:32"), "configureSettings opened all settings");
        assertTrue(!Host.logged("bank open"), "no task step before the settings are made");
    }
}
