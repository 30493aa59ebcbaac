package com.example.kavi.fifaworldcup2018;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Android's resource lookup skips a leading '@' in getIdentifier's name ("@drawable/russia");
 * Robolectric's copy of it does not and finds nothing. The adapters name their drawables and
 * strings that way, so the host's stand-in is made to read them as a device does
 * (robolectric.properties registers this shadow).
 */
@Implements(Resources.class)
public class ShadowResourcesAtName extends ShadowResources {

    @RealObject
    private Resources resources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        return reflector(ResourcesReflector.class, resources)
                .getIdentifier(name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }
}
