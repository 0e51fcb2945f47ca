// Stand-in for the host's Skills.
package net.unethicalite.api.game;

import host.Host;
import net.runelite.api.Skill;

public class Skills
{
	public static int getLevel(Skill skill)
	{
		return Host.level(skill);
	}

	public static int getBoostedLevel(Skill skill)
	{
		return Host.boosted.getOrDefault(skill, Host.level(skill));
	}

	public static int getExperience(Skill skill)
	{
		return Host.experience.getOrDefault(skill, 0);
	}
}
