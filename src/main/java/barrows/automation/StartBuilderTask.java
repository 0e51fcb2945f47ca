package barrows.automation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The builder: runs one step of the first task that is not finished, until all are.
public class StartBuilderTask implements BankTask {
    final List<BankTask> tasks = new ArrayList<>();

    public StartBuilderTask() {
        Collections.addAll(tasks,
                new BarrowsTasks(),
                new BarrowsTask3(),
                new BarrowsPrayerTask(),
                new BarrowsRunner(),
                new BarrowsBankScript(),
                new RecipeForDisasterScript(),
                new CookingBankTask(),
                new RecipeForDisasterDwarfTask(),
                new BarrowsFishingTask(),
                new BarrowsBankScript2(),
                new BarrowsBankTask2(),
                new PorcineQuest(),
                new XMarksTheSpotTask(),
                new WoodcuttingBankTask(),
                new MagicBankingTask(),
                new BarrowsSetup(),
                new BarrowsAgilityTask(),
                new BarrowsTask(),
                new BarrowsAccountTask(),
                new PrayerBoneBot());
        // The order is random per instance but then stays fixed, so current() keeps picking the
        // same task until it reports restock.
        Collections.shuffle(tasks);
    }

    /**
     * Returns the first task whose needsRestock() is false, or null when every task reports it.
     */
    private BankTask current() {
        for (BankTask task : tasks) {
            if (!task.needsRestock()) {
                return task;
            }
        }
        return null;
    }

    @Override
    public int getPollDelay() {
        BankTask task = current();
        return task == null ? 600 : task.getPollDelay();
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean needsRestock() {
        // The builder reports restock only once no task is left to run.
        return current() == null;
    }

    @Override
    public String getName() {
        return "Account builder";
    }
}
