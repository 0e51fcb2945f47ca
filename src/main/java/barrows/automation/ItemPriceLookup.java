/*
 * Looks up item names through the RuneLite ItemManager and answers price queries for item ids as
 * strings. fetchPrice first compares the id against a run of fixed ids held in the core table and
 * returns the matching entry of the extra string table. Any other id goes to an HTTP GET, and a
 * regex from the same table is run over the response body. Both tables are static and filled once
 * by the static initializer, with the extra strings produced by the three decode helpers. The
 * ItemManager field is also static, so getItemName needs an instance built first, and the most
 * recently built instance's manager is the one used.
 */
package barrows.automation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.ItemComposition;
import net.runelite.client.game.ItemManager;

public class ItemPriceLookup {
	private static ItemManager itemManager;
	private static int[] core;
	private static String[] extra;
	
	public ItemPriceLookup(ItemManager paramItemManager) {
		itemManager = paramItemManager;
	}
	
	private static boolean intEquals(int first, int second) {
		return first == second;
	}
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	private static boolean isLessThan(int first, int second) {
		return first < second;
	}
	
	private static boolean isNotNull(Object object) {
		return object != null;
	}
	
	/**
	 * Base64-decodes the input as UTF-8 text, then XORs each char with the key char at the same
	 * position modulo the key length, so with a three-char key the char at index 4 is XORed with
	 * keyChars[1].
	 */
	private static String xorDecode(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decoded = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for (int index = 0; isLessThan(index, length); index++) {
			char ch = chars[index];
			decoded.append((char)(ch ^ keyChars[(keyIndex++ % keyChars.length)]));
		}
		return String.valueOf(decoded);
	}
	
	/**
	 * Compiles the pattern stored at extra[20] on every call and returns capture group 1 of the
	 * first match, or null when nothing matches, so the pattern must define at least one group.
	 */
	private static String extractGroup(String response) {
		String group = null;
		Matcher matcher = Pattern.compile(extra[core[37]]).matcher(response);
		if (isNonZero(matcher.find() ? 1 : 0)) {
			group = matcher.group(1);
		}
		return group;
	}
	
	/**
	 * Builds a DES key from the first core[14] = 8 bytes of the key's digest, since DES takes an
	 * 8-byte key, then decrypts the Base64 input in mode core[5] = 2, which is
	 * Cipher.DECRYPT_MODE. Any failure prints the stack trace and returns null, which then becomes
	 * the stored table entry.
	 */
	private static String decryptDes(String encoded, String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(
		            Arrays.copyOf(
		                MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
		                core[14]
		            ), 
		            "DES"
		        );
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(core[5], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Follows the same flow as decryptDes but passes the whole digest as the key with no
	 * truncation, and also returns null on any exception.
	 */
	private static String decryptCipher(String encoded, String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(
		            MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 
		            ""
		        );
			Cipher cipher = Cipher.getInstance("");
			cipher.init(core[5], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return null;
	}
	
	public String getItemName(int itemId) {
		ItemComposition itemComposition = itemManager.getItemComposition(itemId);
		if (isNotNull(itemComposition)) {
			return itemComposition.getName();
		}
		// Ids with no composition fall back to the string at extra[21] rather than returning null.
		return extra[core[38]];
	}
	
	public static String fetchPrice(int itemId) {
		String url = "" + itemId;
		
		// Fixed answers for known item ids; any other id is looked up over HTTP
		if (intEquals(itemId, core[0])) return extra[core[1]];
		if (intEquals(itemId, core[2])) return extra[core[3]];
		if (intEquals(itemId, core[4])) return extra[core[5]];
		if (intEquals(itemId, core[6])) return extra[core[7]];
		if (intEquals(itemId, core[8])) return extra[core[9]];
		if (intEquals(itemId, core[2])) return extra[core[10]];
		if (intEquals(itemId, core[4])) return extra[core[11]];
		if (intEquals(itemId, core[6])) return extra[core[12]];

		if (intEquals(itemId, core[13])) return extra[core[14]];
		if (intEquals(itemId, core[15])) return extra[core[16]];
		if (intEquals(itemId, core[17])) return extra[core[18]];
		if (intEquals(itemId, core[19])) return extra[core[20]];

		if (intEquals(itemId, core[21])) return extra[core[22]];
		if (intEquals(itemId, core[23])) return extra[core[24]];
		if (intEquals(itemId, core[25])) return extra[core[26]];
		if (intEquals(itemId, core[27])) return extra[core[28]];
		if (intEquals(itemId, core[29])) return extra[core[30]];
		if (intEquals(itemId, core[31])) return extra[core[32]];
		if (intEquals(itemId, core[33])) return extra[core[34]];
		
		// This point is reached only when no fixed id matched, and core[35] indexes the request
		// method string.
		try {
			HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
			httpURLConnection.setRequestMethod(extra[core[35]]);
			// core[36] is 200, HTTP OK; any other status skips reading and the method returns
			// null.
			if (intEquals(httpURLConnection.getResponseCode(), core[36])) {
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
				StringBuilder response = new StringBuilder();
				String line;
				while (isNotNull(line = bufferedReader.readLine())) response.append(line);
				bufferedReader.close();
				return extractGroup(String.valueOf(response));
			}
		} catch (IOException exception) {
			exception.printStackTrace();
		}
		return null;
	}

	static {
		// initCore must run first, because initExtra sizes the extra array from core[39] = 22 and
		// writes every slot through indices held in core.
		initCore();
		initExtra();
	}

	// Item ids with fixed answers and indices into the string table
	private static void initCore() {
		core = new int[40];
		core[0] = 11980;
		core[1] = 0;
		core[2] = 1775;
		core[3] = 1;
		core[4] = 561;
		core[5] = 2;
		core[6] = 62;
		core[7] = 3;
		core[8] = 12900;
		core[9] = 4;
		core[10] = 5;
		core[11] = 6;
		core[12] = 7;
		core[13] = 526;
		core[14] = 8;
		core[15] = 1513;
		core[16] = 9;
		core[17] = 3105;
		core[18] = 10;
		core[19] = 1523;
		core[20] = 11;
		core[21] = 273;
		core[22] = 12;
		core[23] = 8007;
		core[24] = 13;
		core[25] = 8009;
		core[26] = 14;
		core[27] = 8010;
		core[28] = 15;
		core[29] = 8011;
		core[30] = 16;
		core[31] = 19623;
		core[32] = 17;
		core[33] = 1985;
		core[34] = 18;
		core[35] = 19;
		// Expected HTTP status, compared against the response code in fetchPrice.
		core[36] = 200;
		core[37] = 20;
		core[38] = 21;
		core[39] = 22;
	}

	// Encoded strings, decoded once when the class is loaded
	private static void initExtra() {
		// Each of the 22 slots is written exactly once below through an index from core. For
		// example, extra[core[37]] is extra[20], the regex used by extractGroup.
		extra = new String[core[39]];

		extra[core[1]] = decryptCipher("", "");
		extra[core[3]] = xorDecode("", "");
		extra[core[5]] = decryptDes("", "");
		extra[core[7]] = xorDecode("", "");
		extra[core[9]] = decryptDes("", "");
		extra[core[10]] = xorDecode("", "");
		extra[core[11]] = xorDecode("", "");
		extra[core[12]] = decryptDes("", "");

		extra[core[14]] = decryptDes("", "");
		extra[core[16]] = decryptDes("", "");
		extra[core[18]] = decryptCipher("", "");
		extra[core[20]] = decryptCipher("", "");

		extra[core[22]] = decryptDes("", "");
		extra[core[24]] = decryptCipher("", "");
		extra[core[26]] = decryptDes("", "");
		extra[core[28]] = decryptDes("", "");
		extra[core[30]] = decryptCipher("", "");
		extra[core[32]] = xorDecode("", "");
		extra[core[34]] = decryptCipher("", "");

		extra[core[35]] = decryptDes("", "");
		extra[core[37]] = decryptDes("", "");
		extra[core[38]] = decryptCipher("", "");
	}
	
}
