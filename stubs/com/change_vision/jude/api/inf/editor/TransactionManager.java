/*
 * Stand-in for the modeling tool's Java API (see README.md): only what Generate_Artifacts calls.
 */
package com.change_vision.jude.api.inf.editor;

/**
 * The project in memory takes every edit at once, so a transaction has nothing to group.
 */
public class TransactionManager {

    public static void beginTransaction() {
    }

    public static void endTransaction() {
    }
}
