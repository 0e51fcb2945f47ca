/*
 * Runs a banking routine for a game client that is meant to be called over and over. Each call
 * moves the player to the nearest bank, empties the inventory and worn gear, withdraws one of each
 * of four loadout items, and then uses those items' inventory actions. If a needed item is in
 * neither the bank nor the inventory, queueMissingWithdrawals fills the shared pendingRequests
 * list and sets running. Later calls then pass that list to BankPlanner.plan until it is empty.
 * All item ids, counts, tick waits and text come from intTable and stringTable, which the static
 * initializer fills once before any method can run.
 */
package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

	public class BarrowsBankTask {
	    /**
	     * Holds 44 values filled by initIntTable, used as item ids, quantities, tick counts and
	     * timeouts; slot 43 also sets the size of stringTable.
	     */
	    private static int[] intTable;
	    /**
	     * Holds status texts, log lines, item action names and item name fragments; an entry is
	     * null if its decoder hit an exception.
	     */
	    private static String[] stringTable;
	    /**
	     * While true, runBankTask only calls BankPlanner.plan and skips banking; it is set after a
	     * missing item is queued and cleared once pendingRequests is empty.
	     */
	    public static boolean running = false;
	    /**
	     * Shared with BankPlanner.plan; this class only appends to it and never removes anything,
	     * so running clears only after other code has emptied the list.
	     */
	    public static List<ItemStats> pendingRequests = new ArrayList<>();
	    private static int firstLoadoutItemId;
	    private static int secondLoadoutItemId;
	   
/**
 * The four loadout ids in the order the item action loop visits them; the last two also appear in
 * the requirement checks.
 */
private static int[] loadoutItemIds;
	    static {
	       // The int table must be filled first: initStringTable sizes its array from
	       // intTable[43], and the decoders pass intTable[2] as the cipher mode, so reversing
	       // these calls throws a NullPointerException.
	       initIntTable();
	       initStringTable();
	       firstLoadoutItemId = intTable[41];
	       secondLoadoutItemId = intTable[42];
	       loadoutItemIds = new int[4];
	       loadoutItemIds[0] = firstLoadoutItemId;
	        loadoutItemIds[1] = secondLoadoutItemId;
	        loadoutItemIds[2] = intTable[8];
	        loadoutItemIds[3] = intTable[7];
	    }
	   
	    /**
	     * Each call does at most one pass: it plans purchases if any are pending, otherwise it
	     * banks and withdraws, then uses the loadout items once the inventory requirements hold.
	     * Timed waits block the calling thread.
	     */
	    public static void runBankTask() {
	        if (running) {
	            // The status is set again on every call while a plan is pending.
	            AccBuilderBarrows.status = stringTable[0];
	            BankPlanner.plan(pendingRequests);
	            // intTable[1] is 1, so this is true only when the list is empty; the method does
	            // not return here, so the banking branch below can run in the same call.
	            if (pendingRequests.size() < intTable[1]) {
	            	System.out.println(stringTable[1]);
	                running = false;

	            }
	        }
	       
	        // Banking happens only when nothing is pending and the required gear is not all worn;
	        // once all four equipment checks pass, a call does nothing.
	        if (!running && !hasEquipmentRequirements()) {
	            System.out.println(stringTable[2]);
	            if (!hasInventoryRequirements()) {
	                // getNearest may return null; then the walking and bank steps are skipped, but
	                // the requirements block further down still runs.
	                BankLocation location = BankLocation.getNearest();
	                if (location != null && !location.getArea().contains(
	                        Players.getLocal().getWorldLocation())) {
	                    AccBuilderBarrows.status = stringTable[3];
	                    BankNavigator.walkToBank(location);
	                }
	               
	                // This is checked again instead of using else, so if walkToBank finishes
	                // inside the area, the bank can open in the same call; if the player is still
	                // walking, a later call does it.
	                if (location != null && location.getArea().contains(
	                        Players.getLocal().getWorldLocation())) {
	                    if (!Bank.isOpen()) {
	                        AccBuilderBarrows.status = stringTable[4];
	                        BankNavigator.openNearestBank();
	                        // Waits up to intTable[5]; Bank.isOpen is checked again below because
	                        // the wait can run out with the bank still shut.
	                        Time.sleepUntil(Bank::isOpen, intTable[5]);
	                    }
	                   
	                    if (Bank.isOpen()) {
	                        AccBuilderBarrows.status = stringTable[5];
	                       
	                        // The inventory is emptied first so that the single-item withdrawals
	                        // below begin from an empty inventory; then it waits intTable[3], that
	                        // is 3, ticks.
	                        if (Inventory.getAll().size() > 0) {
	                            Bank.depositInventory();
	                            Time.sleepTicks(intTable[3]);
	                        }
	                       
	                        if (Equipment.getAll().size() > 0 && !hasEquipmentRequirements()) {
	                            Bank.depositEquipment();
	                            Time.sleepTicks(intTable[2]);
	                        }
	                       
	                        // There are four guards, one per loadout item. Any one of them calls
	                        // queueMissingWithdrawals, which checks every item, so the first
	                        // failing guard queues all missing items at once. The return stops any
	                        // withdrawal while a plan is pending.
	                        if (!Bank.contains(secondLoadoutItemId) && Inventory.getCount(secondLoadoutItemId) < intTable[1]) {
	                            queueMissingWithdrawals();
	                            System.out.println(stringTable[6]);
	                            running = true;
	                            return;
	                        }
	                       
	                        // Unlike the other three guards, this one tests presence with
	                        // Inventory.contains, which has the same effect for a needed count of
	                        // one.
	                        if (!Bank.contains(firstLoadoutItemId) && !Inventory.contains(
	                                firstLoadoutItemId)) {
	                            queueMissingWithdrawals();
	                            System.out.println(stringTable[6]);
	                            running = true;
	                            return;
	                        }
	                       
	                        if (!Bank.contains(intTable[7]) && Inventory.getCount(
	                                intTable[7]) < intTable[1]) {
	                            queueMissingWithdrawals();
	                            System.out.println(stringTable[6]);
	                            running = true;
	                            return;
	                        }
	                       
	                        if (!Bank.contains(intTable[8]) && Inventory.getCount(
	                                intTable[8]) < intTable[1]) {
	                            queueMissingWithdrawals();
	                            System.out.println(stringTable[6]);
	                            running = true;
	                            return;
	                        }
	                       
	                        // Each loadout item not already held is withdrawn as one item. The
	                        // code waits one tick and then up to intTable[5] for it to appear; if
	                        // that wait runs out, it still moves on to the next item.
	                        if (Bank.contains(firstLoadoutItemId) && Inventory.getCount(
	                                firstLoadoutItemId) < intTable[1]) {
	                            Bank.withdraw(firstLoadoutItemId, intTable[1], Bank.WithdrawMode.ITEM);
	                            Time.sleepTicks(intTable[1]);
	                            Time.sleepUntil(() -> Inventory.getCount(
	                                    firstLoadoutItemId) > 0, intTable[5]);
	                        }
	                       
	                        if (Bank.contains(secondLoadoutItemId) && Inventory.getCount(
	                                secondLoadoutItemId) < intTable[1]) {
	                            Bank.withdraw(secondLoadoutItemId, intTable[1], Bank.WithdrawMode.ITEM);
	                            Time.sleepTicks(intTable[1]);
	                            Time.sleepUntil(() -> Inventory.getCount(
	                                    secondLoadoutItemId) > 0, intTable[5]);
	                        }
	                       
	                        if (Bank.contains(intTable[7]) && Inventory.getCount(
	                                intTable[7]) < intTable[1]) {
	                            Bank.withdraw(intTable[7], intTable[1], Bank.WithdrawMode.ITEM);
	                            Time.sleepTicks(intTable[1]);
	                            Time.sleepUntil(() -> Inventory.getCount(
	                                    intTable[7]) > 0, intTable[5]);
	                        }
	                       
	                        if (Bank.contains(intTable[8]) && Inventory.getCount(
	                                intTable[8]) < intTable[1]) {
	                            Bank.withdraw(intTable[8], intTable[1], Bank.WithdrawMode.ITEM);
	                            Time.sleepTicks(intTable[1]);
	                            Time.sleepUntil(() -> Inventory.getCount(
	                                    intTable[8]) > 0, intTable[5]);
	                        }
	                    }
	                }
	            }
	               
	                // This sits outside the inventory check, so it runs both right after the
	                // withdrawals in the same call and when the inventory already met the
	                // requirements.
	                if (hasInventoryRequirements()) {
	                    if (Bank.isOpen()) {
	                        Bank.close();
	                    }
	                   
	                    if (!Bank.isOpen()) {
	                        // If a Grand Exchange window is open instead, openNearestBank is
	                        // called and one tick passes before the items are used.
	                        if (GrandExchange.isOpen()) {
	                            BankNavigator.openNearestBank();
	                            Time.sleepTicks(intTable[1]);
	                        }
	                       
	                        // Run the available actions of each listed item carried in the inventory
	                        for (int itemId : loadoutItemIds) {
	                            Item item = Inventory.getFirst(itemId);
	                            // getFirst gives null when the id is not carried, so ids that are
	                            // not in the inventory are skipped.
	                            if (item != null && Inventory.contains(item.getId())) {
	                                // Each of the three checks tests one table string as an action
	                                // and then interacts using another table string, with a
	                                // one-tick wait after each; one more tick passes after every
	                                // item.
	                                if (item.hasAction(stringTable[7])) {
	                                    item.interact(stringTable[8]);
	                                    Time.sleepTicks(intTable[1]);
	                                }

	                                if (item.hasAction(stringTable[9])) {
	                                    item.interact(stringTable[10]);
	                                    Time.sleepTicks(intTable[1]);
	                                }

	                                if (item.hasAction(stringTable[11])) {
	                                    item.interact(stringTable[12]);
	                                    Time.sleepTicks(intTable[1]);
	                                }
	                               
	                                Time.sleepTicks(intTable[1]);
	                            }
	                        }
	                       
	                        // After the item actions, the bank is reopened once the gear checks
	                        // pass, waiting up to intTable[16].
	                        if (hasEquipmentRequirements() && !Bank.isOpen()) {
	                            BankNavigator.openNearestBank();
	                            Time.sleepUntil(Bank::isOpen, intTable[16]);
	                        }
	                    }
	                }
	        }
	    }
	   
	    /**
	     * Appends one entry for each missing or low item without clearing the list first, so
	     * calling it again while entries are still pending adds them again.
	     */
	    public static void queueMissingWithdrawals() {
	        if (!Bank.contains(firstLoadoutItemId)) {
	            // Each loadout item is queued with a count of intTable[1] and its own third value,
	            // taken from slots 21 to 24 in turn.
	            pendingRequests.add(new ItemStats(firstLoadoutItemId, intTable[1], intTable[21]));
	        }
	       
	        if (!Bank.contains(secondLoadoutItemId)) {
	            pendingRequests.add(new ItemStats(secondLoadoutItemId, intTable[1], intTable[22]));
	        }
	       
	        if (!Bank.contains(intTable[8])) {
	            pendingRequests.add(new ItemStats(intTable[8], intTable[1], intTable[23]));
	        }
	       
	    	if (!Bank.contains(intTable[7])) {
	    		pendingRequests.add(new ItemStats(intTable[7], intTable[1], intTable[24]));
	    	}

	       
	        // Four further ids are queued when the bank lacks them completely. Slot 25 uses
	        // intTable[5] as its second value, and the others use the slot after their id.
	        if (!Bank.contains(intTable[25])) {
	            pendingRequests.add(new ItemStats(intTable[25], intTable[5], intTable[13]));
	        }
	       
	        if (!Bank.contains(intTable[26])) {
	                pendingRequests.add(new ItemStats(intTable[26], intTable[27], intTable[13]));
	        }
	       
	        if (!Bank.contains(intTable[28])) {
	                pendingRequests.add(new ItemStats(intTable[28], intTable[29], intTable[13]));
	        }
	       
	        if (!Bank.contains(intTable[30])) {
	                pendingRequests.add(new ItemStats(intTable[30], intTable[31], intTable[13]));
	        }
	       
	        // These same ids are queued again when their bank quantity is below intTable[32]. This
	        // test excludes the absence test above, so each id gets at most one entry per call;
	        // getFirst is only reached after contains.
	        if (Bank.contains(intTable[25]) && Bank.getFirst(intTable[25]).getQuantity() < intTable[32]) {
	            pendingRequests.add(new ItemStats(intTable[25], intTable[5], intTable[13]));
	        }
	       
	        if (Bank.contains(intTable[26]) && Bank.getFirst(intTable[26]).getQuantity() < intTable[32]) {
	            pendingRequests.add(new ItemStats(intTable[26], intTable[27], intTable[13]));
	        }
	       
	        if (Bank.contains(intTable[28]) && Bank.getFirst(intTable[28]).getQuantity() < intTable[32]) {
	            pendingRequests.add(new ItemStats(intTable[28], intTable[29], intTable[13]));
	        }
	       
	        if (Bank.contains(intTable[30]) && Bank.getFirst(intTable[30]).getQuantity() < intTable[32]) {
	            pendingRequests.add(new ItemStats(intTable[30], intTable[31], intTable[13]));
	        }
	       
	        // This is matched by a lowercased name fragment rather than an id, so any bank item
	        // whose name contains stringTable[19] counts as present; the entry queued uses id
	        // intTable[33].
	        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[19]))) {
	            pendingRequests.add(new ItemStats(intTable[33], intTable[6], intTable[34]));
	        }
	       
	        if (!Bank.contains(intTable[35])) {
	            pendingRequests.add(new ItemStats(intTable[35], intTable[36], intTable[37]));
	        }
	    }
	   
	    /**
	     * Equips two ItemIds items that are carried but not worn, using action strings 17 and 18
	     * and waiting one tick after each; runBankTask does not call it.
	     */
	    public static void wearBarrowsItems() {
	        if (Inventory.contains(ItemIds.ITEM_34) && !Equipment.contains(
	                ItemIds.ITEM_34)) {
	            Inventory.getFirst(ItemIds.ITEM_34).interact(stringTable[17]);
	           
	            Time.sleepTicks(intTable[1]);
	        }
	       
	        if (Inventory.contains(ItemIds.TABLE_1) && !Equipment.contains(
	                ItemIds.TABLE_1)) {
	            Inventory.getFirst(ItemIds.TABLE_1).interact(stringTable[18]);
	           
	            Time.sleepTicks(intTable[1]);
	        }
	    }
	   
	    /**
	     * This is true only when all four are in the inventory: two checked by name from
	     * stringTable, one by id intTable[8] and one by ItemIds.TABLE_1.
	     */
	    private static boolean hasInventoryRequirements() {
	        return (Inventory.contains(stringTable[13]) && Inventory.contains(intTable[8])
	                && Inventory.contains(stringTable[14]) && (Inventory.contains(ItemIds.TABLE_1)));
	    }
	   
	    /**
	     * Needs all four worn: two by name and ids intTable[8] and intTable[7]. intTable[8] is a
	     * loadout id that is checked in both places, so it must be withdrawn and then worn.
	     */
	    public static boolean hasEquipmentRequirements() {
	        return (Equipment.contains(stringTable[15]) && Equipment.contains(intTable[8])
	                && Equipment.contains(intTable[7]) && Equipment.contains(stringTable[16]));
	    }
	
	
		    // XOR decryption method
		    private static String decodeXorString(String cipherText, String keyString) {
		        // First decode from Base64 to get the original XOR-encrypted bytes
		        byte[] xorEncryptedBytes = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
		        // Convert bytes to string representation
		        String xorText = new String(xorEncryptedBytes, StandardCharsets.UTF_8);
		       
		        // XOR decryption
		        StringBuilder sb = new StringBuilder();
		        char[] keyChars = keyString.toCharArray();
		        int position = 0;
		        
		        // The key characters are used in a cycle through position modulo key length: for a
		        // 5-character text and a 2-character key, positions 0 to 4 use key indexes 0, 1,
		        // 0, 1, 0.
		        for (char c : xorText.toCharArray()) {
		            char keyChar = keyChars[position % keyChars.length];
		            // Because XOR is its own inverse, applying the same key to the output would
		            // give back the Base64-decoded text.
		            char decrypted = (char) (c ^ keyChar);
		            sb.append(decrypted);
		            position++;
		        }
		       
		        return sb.toString();
		    }
		   
		    // Decryption with a key taken from a digest of the password
		    private static String decryptWithDigestKey(String cipherText, String keyString) {
		        try {
		            // Derive the key from the password digest
		            MessageDigest sha = MessageDigest.getInstance("");
		            // The whole digest becomes the key, so the key length is whatever the chosen
		            // digest produces; decryptDes instead cuts it to 8 bytes.
		            byte[] key = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
		            SecretKeySpec secretKey = new SecretKeySpec(key, "");
		
		            // Decrypt
		            Cipher cipher = Cipher.getInstance("");
		            // intTable[2] is 2, which equals Cipher.DECRYPT_MODE.
		            cipher.init(intTable[2], secretKey);
		
		            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
		            return new String(decryptedBytes, StandardCharsets.UTF_8);
		        } catch (Exception e) {
		            // Any failure, whether the algorithm lookup, the key, Base64 or the padding,
		            // prints a stack trace and returns null, which is then stored in stringTable.
		            e.printStackTrace();
		            return null;
		        }
		    }
		
		    // DES decryption method
		    private static String decryptDes(String cipherText, String keyString) {
		        try {
		            // Generate DES key from password (needs 8 bytes)
		            MessageDigest sha = MessageDigest.getInstance("");
		            byte[] fullKey = sha.digest(keyString.getBytes(StandardCharsets.UTF_8));
		            byte[] key = Arrays.copyOf(fullKey, 8); // DES needs 8 bytes key
		            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
		
		            // Decrypt
		            Cipher cipher = Cipher.getInstance("DES");
		            cipher.init(intTable[2], secretKey);
		
		            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
		            return new String(decryptedBytes, StandardCharsets.UTF_8);
		        } catch (Exception e) {
		            // As with the other decoder, a failure gives null instead of throwing, so
		            // callers of the string table can get null.
		            e.printStackTrace();
		            return null;
		        }
		    }
		
	     // Initialize all integer values
	    private static void initIntTable() {
	        int i = 0;
	        // i goes up once per assignment, so each trailing comment gives the slot that value
	        // fills; all 44 slots are set.
	        intTable = new int[44];
	        int v0 = (0x4D ^ 0x25 ^ (0x1B ^ 0x6B)) & (0xB7 ^ 0xBA ^ (0xAB ^ 0xBE) ^ -1);
	        intTable[i++] = v0; // 0
	        int v1 = 1;
	        // Slots 1 to 3 are plain counts: 1 serves as a quantity, a tick wait and an emptiness
	        // threshold, 2 as the cipher mode and a tick wait, and 3 as a tick wait.
	        intTable[i++] = v1; // 1
	        int v2 = 2;
	        intTable[i++] = v2; // 2
	        int v3 = 3;
	        intTable[i++] = v3; // 3
	        int v4 = (165 ^ 163 ^ v2);
	        intTable[i++] = v4; // 4
	        int v5 = -(~0x2C3 & 0x66FB) & (~0x840 & 0x7FFF);
	        intTable[i++] = v5; // 5
	        int v6 = (83 ^ 86);
	        intTable[i++] = v6; // 6
	        int v7 = ~0x203 & 0xBFB;
	        intTable[i++] = v7; // 7
	        int v8 = ~0x3115 & 0x37BD;
	        intTable[i++] = v8; // 8
	        int v9 = (93 ^ 11 ^ (8 ^ 88));
	        intTable[i++] = v9; // 9
	        int v10 = (64 ^ 97 ^ (176 ^ 150));
	        intTable[i++] = v10; // 10
	        int v11 = (111 + 49 - 113 + 86 ^ 128 + 61 - 161 + 113);
	        intTable[i++] = v11; // 11
	        int v12 = (87 + 128 - 133 + 102 ^ 159 + 41 - 118 + 95);
	        intTable[i++] = v12; // 12
	        int v13 = (0x52 ^ 0x58);
	        intTable[i++] = v13; // 13
	        int v14 = (44 + 115 - 100 + 105 ^ 90 + 127 - 178 + 136);
	        intTable[i++] = v14; // 14
	        int v15 = (0x89 ^ 0x85);
	        intTable[i++] = v15; // 15
	        int v16 = -(~0x1DA0 & 0x7DB3) & (~0x681 & 0x7FF7);
	        intTable[i++] = v16; // 16
	        int v17 = (0xB3 ^ 0xBE);
	        intTable[i++] = v17; // 17
	        int v18 = (50 + 185 - 123 + 91 ^ 88 + 124 - 153 + 138);
	        intTable[i++] = v18; // 18
	        int v19 = (0x9F ^ 0x90);
	        intTable[i++] = v19; // 19
	        int v20 = (64 + 179 - 195 + 136 ^ 36 + 88 - 59 + 103);
	        intTable[i++] = v20; // 20
	        int v21 = -(~0x183A & 0x5E3F) & (~0x1021 & 0x76FF);
	        intTable[i++] = v21; // 21
	        int v22 = ~0x3A18 & 0x3FFE;
	        intTable[i++] = v22; // 22
	        int v23 = ~0 & 0x6F5E;
	        intTable[i++] = v23; // 23
	        int v24 = -(~0x1051 & 0x3AD3) & (~0x20 & 0x3FEB);
	        intTable[i++] = v24; // 24
	        int v25 = -(~0x2236 & 0x7AF7) & (~0x2010 & 0x7AFE);
	        intTable[i++] = v25; // 25
	        int v26 = -(~0xB8 & 0x44BD) & (~0x1C0 & 0x47EF);
	        intTable[i++] = v26; // 26
	        int v27 = (~0x446 & 0xFFE);
	        intTable[i++] = v27; // 27
	        int v28 = -(~0x510 & 0x75D3) & (~0xD10 & 0x7FFF);
	        intTable[i++] = v28; // 28
	        int v29 = ~0x604A & 0x6FEA;
	        intTable[i++] = v29; // 29
	        int v30 = -(~0x2348 & 0x77CD) & (~0x2010 & 0x76BE);
	        intTable[i++] = v30; // 30
	        int v31 = -(0xA4 ^ 0x88) & (~0x4094 & 0x5FFF);
	        intTable[i++] = v31; // 31
	        int v32 = (~0x3A08 & 0x3BFC);
	        intTable[i++] = v32; // 32
	        int v33 = -(~0x2080 & 0x7092) & (~0x2 & 0x7EDF);
	        intTable[i++] = v33; // 33
	        int v34 = -(~0xBC0 & 0x1FD7) & (~0x240 & 0x77FE);
	        intTable[i++] = v34; // 34
	        int v35 = (~0xB0 & 0x1FF7);
	        intTable[i++] = v35; // 35
	        int v36 = -(~0x4841 & 0x7A4F) & (~0x4462 & 0x77FF);
	        intTable[i++] = v36; // 36
	        int v37 = (~0x1463 & 0x17E7);
	        intTable[i++] = v37; // 37
	        int v38 = (0xE1 ^ 0x9B ^ (0xC2 ^ 0xA9));
	        intTable[i++] = v38; // 38
	        int v39 = ((124 ^ 40) ^ (215 ^ 145));
	        intTable[i++] = v39; // 39
	        int v40 = (0xB4 ^ 0xA7);
	        intTable[i++] = v40; // 40
	        int v41 = (~0xA02 & 0xF67);
	        intTable[i++] = v41; // 41
	        int v42 = (~0x390 & 0x7B3);
	        intTable[i++] = v42; // 42
	        int v43 = (35 ^ 55);
	        // Slot 43 has to be at least 20, because initStringTable writes entries 0 to 19 into
	        // an array of that size.
	        intTable[i++] = v43; // 43
	    }
	   
	    // Initialize all string values
	    private static void initStringTable() {
	        int i = 0;
	        // The array size comes from the int table, which is why the static block fills
	        // intTable before this method runs.
	        stringTable = new String[intTable[43]];
	        // Each entry comes from one of the three decoders; those backed by
	        // decryptWithDigestKey or decryptDes are null if that decoder failed.
	        String v0 = decodeXorString("", "");
	        stringTable[i++] = v0; // 0
	        String v1 = decryptWithDigestKey("", "");
	        stringTable[i++] = v1; // 1
	        String v2 = decryptWithDigestKey("", "");
	        stringTable[i++] = v2; // 2
	        String v3 = decryptDes("", "");
	        stringTable[i++] = v3; // 3
	        String v4 = decodeXorString("", "");
	        stringTable[i++] = v4; // 4
	        String v5 = decodeXorString("", "");
	        stringTable[i++] = v5; // 5
	        String v6 = decryptWithDigestKey("", "");
	        stringTable[i++] = v6; // 6
	        String v7 = decodeXorString("", "");
	        stringTable[i++] = v7; // 7
	        String v8 = decryptWithDigestKey("", "");
	        stringTable[i++] = v8; // 8
	        String v9 = decryptWithDigestKey("", "");
	        stringTable[i++] = v9; // 9
	        String v10 = decodeXorString("", "");
	        stringTable[i++] = v10; // 10
	        String v11 = decodeXorString("", "");
	        stringTable[i++] = v11; // 11
	        String v12 = decryptWithDigestKey("", "");
	        stringTable[i++] = v12; // 12
	        String v13 = decodeXorString("", "");
	        stringTable[i++] = v13; // 13
	        String v14 = decryptDes("", "");
	        stringTable[i++] = v14; // 14
	        String v15 = decodeXorString("", "");
	        stringTable[i++] = v15; // 15
	        String v16 = decryptDes("", "");
	        stringTable[i++] = v16; // 16
	        String v17 = decodeXorString("", "");
	        stringTable[i++] = v17; // 17
	        String v18 = decodeXorString("", "");
	        stringTable[i++] = v18; // 18
	        String v19 = decryptDes("", "");
	        stringTable[i++] = v19; // 19
	    }

	}
