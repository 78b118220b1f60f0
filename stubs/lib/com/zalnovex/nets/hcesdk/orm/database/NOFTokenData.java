package com.zalnovex.nets.hcesdk.orm.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stand-in for the NETS SDK's ORMLite row of a NOF card's token (DBHelper's table), which the first commit
 * lacks: only its id; the SDK's other columns are named only by sources still out of the build.
 */
@DatabaseTable
public class NOFTokenData {

    @DatabaseField(generatedId = true)
    private int id;
}
