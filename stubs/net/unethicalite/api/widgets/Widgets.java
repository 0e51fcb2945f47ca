// Stand-in for the host's Widgets: interface components by group, child and grandchild.
package net.unethicalite.api.widgets;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import host.Host;
import net.runelite.api.widgets.Widget;

public class Widgets
{
	public static Widget get(int group, int child)
	{
		return Host.widgets.get(group + ":" + child);
	}

	public static Widget get(int group, int child, int grandchild)
	{
		Widget parent = get(group, child);
		return parent == null ? null : parent.getChild(grandchild);
	}

	public static List<Widget> get(int group)
	{
		return Host.widgets.values().stream().filter(w -> w.getGroup() == group).collect(Collectors.toList());
	}

	public static Widget get(int group, Predicate<Widget> filter)
	{
		return getAll(group, filter).stream().findFirst().orElse(null);
	}

	public static List<Widget> getAll(int group, Predicate<Widget> filter)
	{
		return get(group).stream().filter(filter).collect(Collectors.toList());
	}
}
