// Stand-in for the host's Combat: the attack style and hitpoints lost.
package net.unethicalite.api.game;

import host.Host;
import net.runelite.api.Skill;

public class Combat
{
	public enum AttackStyle
	{
		FIRST,
		SECOND,
		THIRD,
		FOURTH
	}

	public static AttackStyle getAttackStyle()
	{
		return AttackStyle.values()[Host.attackStyle];
	}

	public static void setAttackStyle(AttackStyle style)
	{
		Host.attackStyle = style.ordinal();
		Host.print("attack style " + style);
	}

	public static int getMissingHealth()
	{
		return Host.level(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
	}
}
