/*
 * Common entry point; on initialization it only writes one info line through the shared logger
 * named after MOD_ID.
 */
package com.renvimex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RenviMex implements ModInitializer {

    public static final String MOD_ID = "renvimex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("RenviMex initialized");
    }
}
