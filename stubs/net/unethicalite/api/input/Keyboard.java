// Stand-in for the host's Keyboard: key presses are printed; space continues an open dialog.
package net.unethicalite.api.input;

import host.Host;

public class Keyboard
{
	public static void sendSpace()
	{
		Host.print("key space");
		Host.dialogOpen = false;
	}

	public static void type(String text)
	{
		Host.enterInputOpen = false;
		Host.print("type " + text);
	}
}
