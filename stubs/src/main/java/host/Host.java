// The host's part: what Forge's loader (FML) does for this mod, and the start.
package host;

import java.lang.invoke.MethodHandles;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.qualanex.morelavatfc.Config;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public final class Host {
    /**
     * One bus carries both mod-bus and game-bus events here, where Forge keeps the two apart.
     */
    public static final IEventBus BUS = new EventBus();
    private static List<String> registered;

    /** The start; with "data OUT", a data run into OUT. */
    public static void main(String[] args) throws Exception {
        List<String> ids = load(Path.of("config"));
        if (args.length == 2 && args[0].equals("data")) {
            gatherData(Path.of(args[1]));
            return;
        }
        ids.forEach(id -> System.out.println("registered " + id));
        System.out.println("replaceAllVanillaLava " + Config.REPLACE_ALL_VANILLA_LAVA);
        System.out.println("lavaMix " + Config.LAVA_MIX);
        ForgeRegistries.FLUIDS.entries().forEach((id, fluid) -> System.out.println(id + " in minecraft:lava " + fluid.m_76145_().m_205070_(FluidTags.f_13132_)));
    }

    /** Loads the mod beside META-INF/mods.toml as FML does; returns what it registered. */
    public static synchronized List<String> load(Path configDir) throws Exception {
        if (registered != null) return registered;
        MethodHandles.lookup().ensureInitialized(Fluids.class); // the game's bootstrap registers vanilla's fluids
        Path root = Path.of(Host.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> annotated = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.startsWith("Lnet/minecraftforge/fml/common/Mod"))) {
                    annotated.add(Class.forName(node.name.replace('/', '.'), false, Host.class.getClassLoader()));
                }
            }
        }
        for (Class<?> type : annotated) {
            Mod mod = type.getAnnotation(Mod.class);
            ModLoadingContext.get().activeModId = mod != null ? mod.value() : type.getAnnotation(Mod.EventBusSubscriber.class).modid();
            // Each @Mod.EventBusSubscriber class is registered on BUS whatever bus it names; Forge
            // puts subscribers on its game bus unless they name the mod bus.
            if (mod != null) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(BUS));
            else BUS.register(Class.forName(type.getName(), true, Host.class.getClassLoader()));
        }
        RegisterEvent registerEvent = new RegisterEvent();
        BUS.post(registerEvent);
        loadConfigs(configDir);
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        BUS.post(setup);
        setup.queue.forEach(Runnable::run);
        return registered = registerEvent.registered;
    }

    /** Reads the registered configs from dir; what is absent keeps its default. */
    public static void loadConfigs(Path dir) {
        for (ModConfig config : ModLoadingContext.get().configs) {
            // A missing file reads as empty and nothing is written back, whereas Forge's loader
            // writes out a file holding the defaults.
            config.getSpec().acceptConfig(TomlFormat.instance().createParser().parse(dir.resolve(config.getFileName()), FileNotFoundAction.READ_NOTHING));
            BUS.post(new ModConfigEvent(config));
        }
    }

    /** Forge's data run into out. */
    public static void gatherData(Path out) throws Exception {
        DataGenerator generator = new DataGenerator(out);
        BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true));
        generator.run();
    }
}
