// Stand-in for the host's Game: the game state and the wilderness level.
package net.unethicalite.api.game;

import host.Host;
import net.runelite.api.GameState;

public class Game
{
	public static GameState getState()
	{
		return Host.gameState;
	}

	public static int getWildyLevel()
	{
		return Host.wildernessLevel;
	}

	public static void logout()
	{
		Host.gameState = GameState.LOGIN_SCREEN;
		Host.print("logout");
	}
}
