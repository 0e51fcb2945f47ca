package gg.normetro.account;

import net.runelite.client.config.Config;

public interface BuilderConfig extends Config {
    default boolean turnScriptOnOff() {
        // With no stored value, this reads as on.
        return true;
    }
}
