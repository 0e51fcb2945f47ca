// Stand-in for the host's Script: the base of a looping plug-in. The host installs it as a Guice module,
// calls onStart, then loop() again and again, and shutDown when it is turned off.
package net.unethicalite.api.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;
import org.pf4j.ExtensionPoint;

import host.Host;

public abstract class Script implements Module, ExtensionPoint
{
	@Override
	public void configure(Binder binder)
	{
	}

	public abstract void onStart(String... args);

	protected abstract int loop();

	protected void shutDown()
	{
	}

	public void stop()
	{
		Host.stopping = true;
		Host.print("script stop");
	}

	/** The host's call of one loop; the delay the plug-in asks for before the next. */
	public int runLoop()
	{
		return loop();
	}

	/** The host's call when the plug-in is turned off. */
	public void runShutDown()
	{
		shutDown();
	}
}
