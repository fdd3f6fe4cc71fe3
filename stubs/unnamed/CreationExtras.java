package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the lifecycle library's CreationExtras: the values a view model is made with, by key. */
public class CreationExtras {
    final Map<Object, Object> values = new HashMap<>();
}
