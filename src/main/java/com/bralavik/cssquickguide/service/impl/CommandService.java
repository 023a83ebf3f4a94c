/*
 * Lazily created singleton that hands each call straight to the Command DAO of the DatabaseConfig
 * singleton. Its constructor runs createDatabase once, before any DAO call. An IOException there
 * is only printed, so the instance is still built.
 */
package com.bralavik.cssquickguide.service.impl;

import android.content.Context;

import com.bralavik.cssquickguide.model.Command;
import com.bralavik.cssquickguide.orm.DatabaseConfig;
import com.bralavik.cssquickguide.service.ICommandService;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

/**
 * Commands stored through DatabaseConfig's DAO. The first instance installs the prebuilt database.
 */
public class CommandService implements ICommandService {

    private static CommandService instance;
    private final DatabaseConfig databaseConfig;

    private CommandService(Context context) {
        databaseConfig = DatabaseConfig.getInstance(context);
        try {
            databaseConfig.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static CommandService getInstance(Context context) {
        if (instance == null) {
            instance = new CommandService(context);
        }
        return instance;
    }

    @Override
    public List<Command> getAllCommands() throws SQLException {
        // Returns every stored row, prebuilt and user-added alike.
        return databaseConfig.getCommandDBSDao().queryForAll();
    }

    @Override
    public void add(Command command) throws SQLException {
        databaseConfig.getCommandDBSDao().create(command);
    }

    @Override
    public void remove(Command command) throws SQLException {
        databaseConfig.getCommandDBSDao().delete(command);
    }
}
