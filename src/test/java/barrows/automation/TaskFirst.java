package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import host.HostMain;
import host.PluginRun;

import java.util.Comparator;

// Starts the plug-in on a scenario and puts one task first in the builder, as one of the orders onStart
// shuffles can: where a scenario leaves tasks unfinished that share a finishing skill, the task under test runs.
class TaskFirst {
    static void run(String scenario, Class<? extends BankTask> type, int loops, int seconds) throws Exception {
        HostMain host = PluginRun.start(scenario);
        StartBuilderTask builder = (StartBuilderTask) AccBuilderBarrows.tasks.get(0);
        // false sorts before true, so instances of type move to the front; List.sort is stable, so
        // the other tasks keep their order.
        builder.tasks.sort(Comparator.comparing(task -> !type.isInstance(task)));
        host.runLoops(loops, seconds);
    }
}
