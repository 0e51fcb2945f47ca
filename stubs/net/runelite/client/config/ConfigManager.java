// Stand-in for the host's ConfigManager: a settings proxy that answers each setting with its default.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ConfigManager
{
	@SuppressWarnings("unchecked")
	public <T extends Config> T getConfig(Class<T> type)
	{
		InvocationHandler defaults = (proxy, method, args) -> InvocationHandler.invokeDefault(proxy, method, args);
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, defaults);
	}
}
