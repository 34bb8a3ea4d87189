// Minecraft stand-in.
package net.minecraft.world.entity;

public class Entity {
    public boolean hurtByLava;
    /**
     * Only sets the flag, whereas Minecraft's lavaHurt also sets the entity on fire and damages it
     * unless it is fire immune.
     */
    public void m_20093_() { hurtByLava = true; }
}
