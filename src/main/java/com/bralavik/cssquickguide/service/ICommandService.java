/*
 * Storage contract for Commands: list all, insert one, delete one, each able to fail with
 * SQLException.
 */
package com.bralavik.cssquickguide.service;

import com.bralavik.cssquickguide.model.Command;

import java.sql.SQLException;
import java.util.List;

public interface ICommandService {

    List<Command> getAllCommands() throws SQLException;

    void add(Command command) throws SQLException;

    void remove(Command command) throws SQLException;
}
