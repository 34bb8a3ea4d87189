// Forge stand-in: fired for registration; lists each entry as "<id> <class>".
package net.minecraftforge.registries;

import java.util.*;
import net.minecraftforge.eventbus.api.Event;

/**
 * Has no register methods, unlike Forge's RegisterEvent.
 */
public class RegisterEvent extends Event {
    public final List<String> registered = new ArrayList<>();
}
