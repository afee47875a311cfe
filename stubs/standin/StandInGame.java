// The stand-in game: nothing here plays Minecraft, so this does the host's part. It starts the mod as
// Fabric, NeoForge or Forge does, then takes typed commands (world, player, mobs, ticks, keys, frames,
// the config screen) and prints what each one does.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.monster.*;
import net.minecraftforge.event.TickEvent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class StandInGame {

    private static final int WIDTH = 320;
    private static final int HEIGHT = 240;

    private final PrintStream out;
    private final World world;
    private final Thing player;
    // What differs between the loaders
    private Supplier<List<? extends Key>> keys;
    private Runnable tick;
    private Supplier<Canvas> frame;
    private Supplier<Text> takeSubtitle;
    private Runnable toggleGui;
    private Supplier<Boolean> guiHidden;
    private java.util.function.IntConsumer setFps;
    private Map<String, Supplier<Thing>> mobs;
    private Supplier<Settings> openConfig;
    private Settings screen;
    private int fps = 60;

    public StandInGame(String loader, Path gameDir, PrintStream out) throws Exception {
        this.out = out;
        switch (loader) {
            case "fabric" -> {
                FabricLoader.gameDir = gameDir;
                class_310 client = new class_310();
                client.field_1687 = new class_638();
                client.field_1724 = new class_746();
                world = client.field_1687;
                player = client.field_1724;
                mobs = Map.of("creeper", class_1548::new, "zombie", class_1642::new, "zombified_piglin", class_1590::new,
                        "skeleton", class_1613::new, "stray", class_1627::new, "wither_skeleton", class_1639::new,
                        "enderman", class_1560::new, "witch", class_1640::new, "spider", class_1628::new);
                setFps = v -> client.fps = v;
                toggleGui = () -> client.field_1690.field_1842 ^= true;
                guiHidden = () -> client.field_1690.field_1842;
                takeSubtitle = () -> {
                    Text subtitle = client.field_1705.title != null ? (Text) client.field_1705.subtitle : null;
                    // Title and subtitle are cleared once a frame has read them, so a subtitle
                    // appears in one frame only; the game keeps them shown through their fade-in,
                    // stay and fade-out ticks.
                    client.field_1705.title = client.field_1705.subtitle = null;
                    return subtitle;
                };
                JsonObject entrypoints = new Gson().fromJson(resource("/fabric.mod.json"), JsonObject.class).getAsJsonObject("entrypoints");
                // Takes only plain class-name strings, built with their no-argument constructor;
                // Fabric also accepts entries given as objects with an adapter, and class::member
                // references.
                Function<String, List<Object>> entrypoint = name -> entrypoints.getAsJsonArray(name).asList().stream()
                        .map(e -> construct(e.getAsString())).toList();
                entrypoint.apply("main").forEach(e -> ((ModInitializer) e).onInitialize());
                entrypoint.apply("client").forEach(e -> ((ClientModInitializer) e).onInitializeClient());
                keys = () -> KeyBindingHelper.KEYS;
                // Only END_CLIENT_TICK fires; Fabric also has START_CLIENT_TICK, run at the start
                // of each client tick, which never fires here.
                tick = () -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                frame = () -> {
                    class_332 context = new class_332(WIDTH, HEIGHT);
                    HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
                    return context;
                };
                openConfig = () -> (Settings) ((ModMenuApi) entrypoint.apply("modmenu").get(0)).getModConfigScreenFactory().create(null);
            }
            case "neoforge", "forge" -> {
                Minecraft mc = new Minecraft();
                mc.level = new ClientLevel();
                mc.player = new LocalPlayer();
                world = mc.level;
                player = mc.player;
                mobs = Map.of("creeper", Creeper::new, "zombie", Zombie::new, "zombified_piglin", ZombifiedPiglin::new,
                        "skeleton", Skeleton::new, "stray", Stray::new, "wither_skeleton", WitherSkeleton::new,
                        "enderman", EnderMan::new, "witch", Witch::new, "spider", Spider::new);
                setFps = v -> mc.fps = v;
                toggleGui = () -> mc.options.hideGui ^= true;
                guiHidden = () -> mc.options.hideGui;
                takeSubtitle = () -> {
                    Text subtitle = mc.gui.title != null ? (Text) mc.gui.subtitle : null;
                    mc.gui.title = mc.gui.subtitle = null;
                    return subtitle;
                };
                if (loader.equals("neoforge")) startNeoForge(mc);
                else startForge(mc);
            }
            default -> throw new IllegalArgumentException("the loader is fabric, neoforge or forge");
        }
        world.gameTime = 100;
        world.dayTime = 1000;
        player.moveTo(0, 64, 0);
    }

    /** FML's part: the mod and game buses, the mod's container, the @Mod constructor, the subscribers, the client events. */
    private void startNeoForge(Minecraft mc) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        IEventBus gameBus = BusBuilder.builder().build();
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(resource("/META-INF/neoforge.mods.toml"));
        if (!id.find()) throw new IllegalStateException("neoforge.mods.toml names no modId");
        ModContainer container = new ModContainer(id.group(1));
        ModList.get().add(container);
        for (Class<?> c : modClasses()) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.getModId())) {
                // Only a public constructor taking exactly an IEventBus then a ModContainer is
                // used; FML also accepts other parameter lists, such as none or one with a Dist.
                c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            }
        }
        for (Class<?> c : modClasses()) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (s != null && s.modid().equals(container.getModId()) && Arrays.asList(s.value()).contains(Dist.CLIENT)) {
                (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(c);
            }
        }
        // Only these two registration events reach the mod bus; FML also posts lifecycle events
        // such as FMLClientSetupEvent, which never fire here.
        var keyEvent = modBus.post(new net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent());
        keys = () -> keyEvent.keys;
        RegisterGuiLayersEvent layers = modBus.post(new RegisterGuiLayersEvent());
        tick = () -> {
            gameBus.post(new ClientTickEvent.Pre());
            gameBus.post(new ClientTickEvent.Post());
        };
        frame = () -> {
            GuiGraphics graphics = new GuiGraphics(mc.getWindow().getGuiScaledWidth(), mc.getWindow().getGuiScaledHeight());
            // Only the mod's registered layers are drawn; the game also draws its own HUD layers,
            // so a frame here holds nothing but the mod's text.
            layers.layers.forEach(layer -> layer.render(graphics, new DeltaTracker()));
            return graphics;
        };
        // The mod list screen argument is null here, while the game passes the mod list so the
        // config screen can return to it.
        openConfig = () -> (Settings) container.getCustomExtension(IConfigScreenFactory.class)
                .orElseThrow(() -> new IllegalArgumentException("the mod registered no config screen")).createScreen(mc, null);
    }

    /** Forge's part: its registration events to the MOD-bus subscribers, each tick's two phases to the FORGE-bus ones. */
    private void startForge(Minecraft mc) throws Exception {
        List<Class<?>> modBus = new ArrayList<>();
        List<Class<?>> forgeBus = new ArrayList<>();
        for (Class<?> c : modClasses()) {
            net.minecraftforge.fml.common.Mod.EventBusSubscriber s = c.getAnnotation(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
            if (s != null && Arrays.asList(s.value()).contains(net.minecraftforge.api.distmarker.Dist.CLIENT)) {
                (s.bus() == net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).add(c);
            }
        }
        // Only the overlay and key registration events are posted; Forge's lifecycle events such
        // as FMLClientSetupEvent never fire here.
        var overlays = post(modBus, new net.minecraftforge.client.event.RegisterGuiOverlaysEvent());
        var keyEvent = post(modBus, new net.minecraftforge.client.event.RegisterKeyMappingsEvent());
        keys = () -> keyEvent.keys;
        tick = () -> {
            post(forgeBus, new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            post(forgeBus, new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        };
        frame = () -> {
            GuiGraphics graphics = new GuiGraphics(WIDTH, HEIGHT);
            // The partial tick is always 0 here, where the game passes the fraction of a tick
            // elapsed at the frame.
            overlays.overlays.forEach(o -> o.render(mc.gui, graphics, 0f, WIDTH, HEIGHT));
            return graphics;
        };
        openConfig = () -> {
            throw new IllegalArgumentException("the Forge version has no config screen");
        };
    }

    private static <E> E post(List<Class<?>> subscribers, E event) {
        for (Class<?> c : subscribers) {
            for (Method m : c.getMethods()) {
                if (m.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())
                        && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return event;
    }

    /** Every class of the mod file, the folder or jar that holds its neoforge.mods.toml. */
    private static List<Class<?>> modClasses() throws Exception {
        URI toml = StandInGame.class.getResource("/META-INF/neoforge.mods.toml").toURI();
        Path root = toml.getScheme().equals("jar")
                ? FileSystems.newFileSystem(toml, Map.of()).getPath("/") : Path.of(toml).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            List<Class<?>> classes = new ArrayList<>();
            for (Path p : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, StandInGame.class.getClassLoader()));
            }
            return classes;
        }
    }

    private static String resource(String name) throws Exception {
        return new String(StandInGame.class.getResourceAsStream(name).readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Object construct(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs one typed command; a bad one prints a short error and the game goes on. */
    public void command(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            switch (w[0]) {
                case "" -> { }
                case "world" -> world(Arrays.copyOfRange(w, 1, w.length));
                case "player" -> {
                    if (w.length != 4 && !(w.length == 8 && w[4].equals("look"))) throw new IllegalArgumentException("player X Y Z [look DX DY DZ]");
                    if (w.length == 8) player.look(num(w[5]), num(w[6]), num(w[7]));
                    player.moveTo(num(w[1]), num(w[2]), num(w[3]));
                    out.printf("player at %s %s %s looking %.2f %.2f %.2f%n", w[1], w[2], w[3], player.lookX, player.lookY, player.lookZ);
                }
                case "mob" -> {
                    if (w.length != 5 || !mobs.containsKey(w[1])) throw new IllegalArgumentException("mob TYPE X Y Z, TYPE one of " + mobs.keySet());
                    Thing mob = mobs.get(w[1]).get();
                    mob.moveTo(num(w[2]), num(w[3]), num(w[4]));
                    world.entities.add(mob);
                    out.println("added " + w[1] + " at " + w[2] + " " + w[3] + " " + w[4]);
                }
                case "clear" -> {
                    world.entities.clear();
                    out.println("mobs removed");
                }
                case "tick" -> {
                    int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
                    for (int i = 0; i < n; i++) {
                        // Time advances before the tick events run, so handlers of Pre or START
                        // already see the new time; in the game the client level's time advances
                        // between the start and the end of the client tick.
                        world.gameTime++;
                        world.dayTime++;
                        tick.run();
                    }
                    out.println("ticked " + n + ": game time " + world.gameTime + ", day time " + world.dayTime);
                }
                case "key" -> {
                    if (w.length != 2 || !w[1].matches("F([1-9]|1[0-2])")) throw new IllegalArgumentException("key F1 to F12");
                    int code = 289 + Integer.parseInt(w[1].substring(1));
                    List<? extends Key> bound = keys.get().stream().filter(k -> k.code == code).toList();
                    bound.forEach(Key::press);
                    out.println(w[1] + " pressed" + (bound.isEmpty() ? "; no key is bound to it" : ": " + bound.stream().map(k -> k.name).toList()));
                }
                case "f1" -> {
                    toggleGui.run();
                    out.println("hide GUI: " + guiHidden.get());
                }
                case "frame" -> frame();
                case "config" -> {
                    screen = openConfig.get();
                    out.println("config screen open: " + String.join(", ", screen.names()));
                }
                case "set" -> {
                    int eq = line.indexOf('=');
                    if (eq < 0) throw new IllegalArgumentException("set NAME = VALUE");
                    if (screen == null) throw new IllegalArgumentException("no config screen is open");
                    String name = line.substring(line.indexOf("set") + 3, eq).trim();
                    out.println(name + " = " + screen.set(name, line.substring(eq + 1).trim()));
                }
                case "save" -> {
                    if (screen == null) throw new IllegalArgumentException("no config screen is open");
                    screen.save();
                    screen = null;
                    out.println("saved; config screen closed");
                }
                default -> throw new IllegalArgumentException("unknown command; try world, player, mob, clear, tick, key, f1, frame, config, set, save");
            }
        } catch (NumberFormatException e) {
            out.println("error: not a number: " + e.getMessage().replace("For input string: ", ""));
        } catch (IllegalArgumentException e) {
            out.println("error: " + e.getMessage());
        }
    }

    private void world(String[] settings) {
        for (String setting : settings) {
            String[] kv = setting.split("=", 2);
            String value = kv.length == 2 ? kv[1] : "";
            switch (kv[0]) {
                case "day" -> world.dayTime = Long.parseLong(value);
                case "time" -> world.gameTime = Long.parseLong(value);
                case "rain" -> world.raining = bool(value);
                case "thunder" -> world.thundering = bool(value);
                case "biome" -> world.biome = value.equals("none") ? null : value;
                case "fps" -> setFps.accept(fps = Integer.parseInt(value));
                default -> throw new IllegalArgumentException("world day=N time=N rain=B thunder=B biome=NS:PATH fps=N");
            }
        }
        out.printf("world: day=%d time=%d rain=%b thunder=%b biome=%s fps=%d%n",
                world.dayTime, world.gameTime, world.raining, world.thundering, world.biome, fps);
    }

    private void frame() {
        Canvas canvas = frame.get();
        canvas.drawn.forEach(s -> out.println("  " + s));
        if (canvas.drawn.isEmpty()) out.println("  (nothing drawn)");
        Text subtitle = takeSubtitle.get();
        if (subtitle != null) out.println("  subtitle: " + subtitle.getString());
    }

    private static double num(String s) {
        return Double.parseDouble(s);
    }

    private static boolean bool(String s) {
        if (!s.equals("true") && !s.equals("false")) throw new IllegalArgumentException("expected true or false, got " + s);
        return Boolean.parseBoolean(s);
    }

    public static void main(String[] args) throws Exception {
        String loader = null;
        Path gameDir = Path.of("run");
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--gameDir") && i + 1 < args.length) gameDir = Path.of(args[++i]);
            else loader = args[i];
        }
        if (loader == null) {
            System.err.println("usage: StandInGame fabric|neoforge|forge [--gameDir DIR]");
            System.exit(2);
        }
        StandInGame game = new StandInGame(loader, gameDir, System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            game.command(line);
        }
    }
}
