package barrows.automation;

public interface BankTask{
        default boolean isEnabled() {
            return 1 != -1;
        }

        int getPollDelay();

        boolean isRepeating();

        boolean needsRestock();

        String getName();
}
