// Stand-in for the AndroidAutoSize library's registry of third-party screens, which no registry
// serves: remembers the design size of each activity class; AutoSizeConfig applies it.
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.Map;

public class ExternalAdaptManager {
    private final Map<String, ExternalAdaptInfo> infos = new HashMap<>();

    public synchronized ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> activityClass, ExternalAdaptInfo info) {
        infos.put(activityClass.getName(), info);
        return this;
    }

    /** The info registered for activityClass, or null. */
    public synchronized ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> activityClass) {
        return infos.get(activityClass.getName());
    }
}
