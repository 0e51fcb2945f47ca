// Stand-in for the host's Config: the type a plug-in's settings interface extends.
package net.runelite.client.config;

public interface Config
{
}
