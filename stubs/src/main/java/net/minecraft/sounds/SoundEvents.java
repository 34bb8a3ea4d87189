// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12032_ = new SoundEvent("minecraft:block.lava.pop");
    public static final SoundEvent f_12030_ = new SoundEvent("minecraft:block.lava.ambient");
}
