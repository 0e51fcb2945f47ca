// Stand-in for the host's Dialog: the open chat dialog, its text and options.
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Host;
import net.runelite.api.widgets.Widget;

public class Dialog
{
	public static boolean isOpen()
	{
		return Host.dialogOpen;
	}

	public static String getText()
	{
		return Host.dialogOpen ? Host.dialogText : null;
	}

	public static boolean isViewingOptions()
	{
		return Host.dialogOpen && !Host.dialogOptions.isEmpty();
	}

	public static boolean canContinue()
	{
		return Host.dialogOpen && Host.dialogOptions.isEmpty();
	}

	/**
	 * In this stub any dialog without options counts as an NPC one, unlike the host, which checks
	 * the NPC chat box itself.
	 */
	public static boolean canContinueNPC()
	{
		return canContinue();
	}

	public static boolean canLevelUpContinue()
	{
		return canContinue() && Host.dialogText != null && Host.dialogText.startsWith("Congratulations");
	}

	public static boolean isEnterInputOpen()
	{
		return Host.enterInputOpen;
	}

	public static List<Widget> getOptions()
	{
		List<Widget> options = new ArrayList<>();
		for (int i = 0; i < Host.dialogOptions.size(); i++)
		{
			options.add(new Widget(219, i + 1, Host.dialogOptions.get(i), true));
		}
		return options;
	}

	/** Picks the first option whose text holds one of the given ones; the dialog then closes. */
	public static boolean chooseOption(String... options)
	{
		Host.checkStop();
		for (String option : Host.dialogOptions)
		{
			if (Arrays.stream(options).anyMatch(o -> o != null && !o.isEmpty() && option.contains(o)))
			{
				Host.print("dialog option " + option);
				close();
				return true;
			}
		}
		return false;
	}

	public static void continueSpace()
	{
		Host.checkStop();
		Host.print("dialog continue");
		close();
	}

	public static void close()
	{
		Host.dialogOpen = false;
		Host.dialogOptions.clear();
	}
}
