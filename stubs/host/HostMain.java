// Stand-in for the game client's part in starting a plug-in: reads a scenario, sets the client up,
// creates the plug-in through Guice, posts the login, calls onStart, runs the loop with a GameTick
// before each call, stops after the scenario's loops or seconds, shuts the plug-in down and draws its overlay.
package host;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.account.AccBuilderBarrows;
import net.runelite.api.Client;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.game.ItemManager;
import net.runelite.client.game.WorldService;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.client.Static;

public class HostMain
{
	public final EventBus eventBus = new EventBus();
	public final OverlayManager overlayManager = new OverlayManager();
	public AccBuilderBarrows plugin;
	public Scenario scenario;

	public static void main(String[] args) throws Exception
	{
		HostMain host = new HostMain().start(Path.of(args.length > 0 ? args[0] : "stubs/scenario.txt"));
		host.runLoops(host.scenario.loops, host.scenario.seconds);
		File png = new File(args.length > 1 ? args[1] : "target/overlay.png");
		host.drawOverlays(png);
		host.shutDown();
		System.out.println("[host] status: " + AccBuilderBarrows.status);
		System.out.println("[host] overlay drawn to " + png);
		System.exit(0);
	}

	/** Sets the client up from a scenario and creates the plug-in as a client does: host objects bound,
	 * the plug-in installed as a module; then posts the login and calls onStart. */
	public HostMain start(Path scenarioFile) throws IOException
	{
		scenario = Scenario.load(scenarioFile);
		plugin = new AccBuilderBarrows();
		Injector injector = Guice.createInjector(new AbstractModule()
		{
			@Override
			protected void configure()
			{
				bind(Client.class).toInstance(Static.getClient());
				bind(ConfigManager.class).toInstance(new ConfigManager());
				bind(OverlayManager.class).toInstance(overlayManager);
				bind(ItemManager.class).toInstance(new ItemManager());
				bind(WorldService.class).toInstance(Static.getWorldService());
				bind(EventBus.class).toInstance(eventBus);
			}
		}, plugin);
		injector.injectMembers(plugin);
		eventBus.register(plugin);
		eventBus.post(new LoginStateChanged(14));
		plugin.onStart();
		return this;
	}

	/** Runs the loop on its own thread until it has run the given loops or seconds, even if a step never returns. */
	public void runLoops(int loops, int seconds) throws InterruptedException
	{
		Thread thread = new Thread(() ->
		{
			for (int i = 0; i < loops && !Host.stopping; i++)
			{
				try
				{
					eventBus.post(new GameTick());
					Host.tick++;
					plugin.runLoop();
					Thread.sleep(Host.tickMillis);
				}
				catch (Host.Stopped | InterruptedException e)
				{
					return;
				}
				catch (RuntimeException e)
				{
					System.out.println("[host] loop threw " + e);
				}
			}
		}, "plugin-loop");
		thread.setDaemon(true);
		Host.pluginThread = thread;
		thread.start();
		thread.join(seconds * 1000L);
		Host.stopping = true;
		thread.join(1000);
		if (thread.isAlive())
		{
			System.out.println("[host] the loop did not return in time");
		}
	}

	public void drawOverlays(File png) throws IOException
	{
		BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		for (Overlay overlay : overlayManager.getOverlays())
		{
			overlay.render(graphics);
		}
		graphics.dispose();
		png.getAbsoluteFile().getParentFile().mkdirs();
		ImageIO.write(image, "png", png);
	}

	public void shutDown()
	{
		plugin.runShutDown();
	}
}
