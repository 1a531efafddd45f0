package valretix.cursed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class LoadTest extends ModTest {
    @Test
    void everyMixinIsAppliedToItsTarget() throws Exception {
        Set<String> expected = new TreeSet<>();
        for (String config : new String[] {"cursed.mixins.json", "cursed.client.mixins.json"}) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/" + config))).getAsJsonObject();
            String list = json.has("mixins") ? "mixins" : "client";
            json.getAsJsonArray(list).forEach(name -> expected.add(json.get("package").getAsString() + "." + name.getAsString()));
        }
        Set<String> applied = new TreeSet<>();
        for (String target : new String[] {"4770", "1297", "1792", "1309", "1308", "1665", "1657", "4051", "4184", "634", "898", "4603", "922", "11226"})
            for (Method method : Class.forName("net.minecraft.class_" + target).getDeclaredMethods())
                if (method.isAnnotationPresent(MixinMerged.class))
                    applied.add(method.getAnnotation(MixinMerged.class).mixin());
        assertEquals(expected, applied);
    }
}
