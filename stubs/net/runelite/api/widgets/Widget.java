// Stand-in for the host's Widget: an interface component, by group and child.
package net.runelite.api.widgets;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import net.runelite.api.Point;

public class Widget
{
	private final int group;
	private final int child;
	private final String text;
	private final boolean visible;
	private final List<Widget> children = new ArrayList<>();

	public Widget(int group, int child, String text, boolean visible)
	{
		this.group = group;
		this.child = child;
		this.text = text;
		this.visible = visible;
	}

	public int getGroup()
	{
		return group;
	}

	public String getText()
	{
		return text;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public List<Widget> getChildren()
	{
		return children;
	}

	public Widget getChild(int index)
	{
		return index < children.size() ? children.get(index) : null;
	}

	public Point getClickPoint()
	{
		return new Point(group, child);
	}

	public void interact(String action)
	{
		Host.checkStop();
		Host.print("interact " + action + " on widget " + group + ":" + child + " " + text);
	}

	public void interact(int index)
	{
		interact("#" + index);
	}
}
