package barrows.automation;

import java.util.List;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

// Buys what a task is missing at the Grand Exchange, one step a call.
// A request is an ItemStats of (item id, quantity, price to pay); a bought one leaves the list.
public class BankPlanner {
    private static final int COINS = 995;
    public static BankLocation alternateBankTarget = BankLocation.GRAND_EXCHANGE_BANK;

    /**
     * At most one step per call, then it returns, so callers call again each poll until the list
     * is empty. Only the head request is worked on.
     */
    public static void plan(List<ItemStats> requests) {
        if (requests.isEmpty()) {
            return;
        }
        ItemStats request = requests.get(0);
        // This is the most paid per item times the quantity: 10 at 300 needs 3000 coins.
        int cost = request.getQuantity() * request.getPrice();
        if (!alternateBankTarget.getArea().contains(Players.getLocal())) {
            Movement.walkTo(alternateBankTarget);
            return;
        }
        if (Inventory.getCount(COINS) < cost) {
            if (!Bank.isOpen()) {
                BankNavigator.openNearestBank();
                return;
            }
            // Only the shortfall is withdrawn: 3000 needed with 500 held takes 2500.
            BankNavigator.withdrawItem(COINS, cost - Inventory.getCount(COINS));
            return;
        }
        if (!GrandExchange.isOpen()) {
            GrandExchange.open();
            return;
        }
        // A failed buy keeps the request at the head for the next call.
        if (GrandExchange.buy(request.getItemId(), request.getQuantity(), request.getPrice())) {
            GrandExchange.collect();
            requests.remove(0);
        }
    }

    public static void handleGrandExchange() {
        // Collects before closing, while the offers can still be reached.
        if (GrandExchange.isOpen()) {
            GrandExchange.collect();
            GrandExchange.close();
        }
    }
}
