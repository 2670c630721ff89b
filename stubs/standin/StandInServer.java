// Stand-in for the Bukkit server: not a Minecraft server, only enough of one to run the plug-in.
// It loads the plug-in that plugin.yml names, hands it the commands typed at its console and the
// hits of the arrows shot there, and prints each message sent and what its one world did.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, World {
	private static final Location SPAWN = new Location(0, 64, 0);

	private final PrintStream out;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<SimpleEntry<Listener, Method>>();
	private final List<Thing> entities = new ArrayList<Thing>();
	private final Map<String, Human> players = new HashMap<String, Human>();
	/** The mob that every shot lands beside, a few blocks from the spawn where players stand. */
	public final Mob mob = new Mob("Zombie", new Location(5, 64, 0));
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			say("console", message);
		}

		public String getName() {
			return "console";
		}

		public boolean hasPermission(String node) {
			return true;
		}
	};

	/** Loads the plug-in that plugin.yml on the classpath names, and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		out.println("Enabled " + description.get("name") + " " + description.get("version"));
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		server.out.println("Type NAME /command [args], NAME perm NODE or NAME shoot; NAME console is the server console.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.line(line);
		}
	}

	/** Carries out one console line. */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty()) {
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : player(words[0]);
		try {
			if (words.length > 1 && words[1].startsWith("/")) {
				PluginCommand command = commands.get(words[1].substring(1).toLowerCase());
				if (command == null) {
					sender.sendMessage("Unknown command. Type \"/help\" for help.");
				} else {
					command.execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
				}
			} else if (words.length == 3 && words[1].equals("perm") && sender != console) {
				players.get(words[0]).permissions.add(words[2]);
			} else if (words.length == 2 && words[1].equals("shoot") && sender != console) {
				shoot(players.get(words[0]));
			} else {
				out.println("Unknown line: " + line);
			}
		} catch (RuntimeException e) {
			out.println("An internal error occurred: " + e);
		}
	}

	private Human player(String name) {
		if (!players.containsKey(name)) {
			players.put(name, new Human(name));
			out.println(name + " joined the game");
		}
		return players.get(name);
	}

	/** Shoots an arrow that lands beside the mob, hands its hit to the listeners, and prints the entities around it. */
	public void shoot(LivingEntity shooter) {
		Shot arrow = new Shot(shooter, new Location(mob.location.getX() + 0.5, mob.location.getY(), mob.location.getZ()));
		out.println((shooter == null ? "An arrow" : shooter + " shoots an arrow that") + " lands at " + arrow.location);
		ProjectileHitEvent event = new ProjectileHitEvent(arrow);
		try {
			for (SimpleEntry<Listener, Method> handler : handlers) {
				if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
					handler.getValue().invoke(handler.getKey(), event);
				}
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		for (Entity near : arrow.getNearbyEntities(1.0, 1.0, 1.0)) {
			out.println(near + ": fire ticks " + ((Thing) near).fireTicks + ", potion effects " + ((Thing) near).effects);
		}
		entities.remove(arrow);
	}

	private void say(String receiver, String message) {
		out.println("[" + receiver + "] " + message.replaceAll("\u00A7.", ""));
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			// getMethods finds only public methods. Bukkit also registers non-public @EventHandler
			// methods declared in the listener class.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new SimpleEntry<Listener, Method>(listener, method));
			}
		}
	}

	/**
	 * This stub only prints the effect, unlike Bukkit, which plays it in the world.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		out.println("World: effect " + effect + " at " + location + ", data " + data);
	}

	/**
	 * This stub only prints. Bukkit's explosion also breaks blocks and damages entities, so the
	 * mob state printed after a shot never shows blast harm.
	 */
	public void createExplosion(Location location, float power) {
		out.println("World: explosion at " + location + " with power " + power);
	}

	/**
	 * This stub only prints. Bukkit's lightning can also hurt and ignite nearby entities.
	 */
	public void strikeLightning(Location location) {
		out.println("World: lightning strike at " + location);
	}

	class Thing implements Entity {
		final String name;
		final Location location;
		int fireTicks;
		final List<PotionEffect> effects = new ArrayList<PotionEffect>();

		Thing(String name, Location location) {
			this.name = name;
			this.location = location;
			entities.add(this);
		}

		public Location getLocation() {
			return location;
		}

		public World getWorld() {
			return StandInServer.this;
		}

		public List<Entity> getNearbyEntities(double x, double y, double z) {
			List<Entity> near = new ArrayList<Entity>();
			for (Thing other : entities) {
				if (other != this && Math.abs(other.location.getX() - location.getX()) <= x
						&& Math.abs(other.location.getY() - location.getY()) <= y
						&& Math.abs(other.location.getZ() - location.getZ()) <= z) {
					near.add(other);
				}
			}
			return near;
		}

		/**
		 * This stub only stores the value. In Bukkit the entity burns and the ticks count down.
		 */
		public void setFireTicks(int ticks) {
			fireTicks = ticks;
		}

		@Override
		public String toString() {
			return name + " at " + location;
		}
	}

	public class Mob extends Thing implements LivingEntity {
		Mob(String name, Location location) {
			super(name, location);
		}

		public void addPotionEffect(PotionEffect effect) {
			effects.add(effect);
		}
	}

	class Human extends Mob implements Player {
		final Set<String> permissions = new HashSet<String>();

		Human(String name) {
			super(name, SPAWN);
		}

		public void sendMessage(String message) {
			say(name, message);
		}

		public String getName() {
			return name;
		}

		/**
		 * Only nodes added by a perm line count here. In Bukkit, permission defaults and operator
		 * status can also grant a node.
		 */
		public boolean hasPermission(String node) {
			return permissions.contains(node);
		}
	}

	class Shot extends Thing implements Arrow {
		private final LivingEntity shooter;

		Shot(LivingEntity shooter, Location location) {
			super("Arrow", location);
			this.shooter = shooter;
		}

		public LivingEntity getShooter() {
			return shooter;
		}
	}
}
