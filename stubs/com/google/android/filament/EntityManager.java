// Stand-in for Filament's EntityManager: hands out entity ids (0 is the null entity).
package com.google.android.filament;

import java.util.concurrent.atomic.AtomicInteger;

public class EntityManager {

    private static final EntityManager INSTANCE = new EntityManager();

    private final AtomicInteger last = new AtomicInteger();

    public static EntityManager get() {
        return INSTANCE;
    }

    public int create() {
        return last.incrementAndGet();
    }
}
