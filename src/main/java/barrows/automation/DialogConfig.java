/*
 * Holds three public static ints that are computed once at class load by initConfigInts. The
 * static block must run before the field initializers, which copy configInts slots 0 to 2.
 */
package barrows.automation;

public class DialogConfig {
    // Obfuscation: Integer Chain
    private static int[] configInts;
    static {
        initConfigInts();
    }
    private static void initConfigInts() {
        configInts = new int[3];
        configInts[0] = ~0x4040 & 0x76f0;
        configInts[1] = -(~0x4008 & 0x55aa) & (~0x206 & 0x1ffef);
        configInts[2] = -(~0x1406 & 0x7c7f) & (~1 & 0x98fef9);
    }
    public static int staminaPotionPrice = configInts[0];
    public static int timeoutTicks = configInts[1];
    public static int retryTicks = configInts[2];


}
