package mx.selvira.durango.data.manager

import android.content.Context
import android.content.SharedPreferences
import mx.selvira.durango.data.sources.local.LocalDataSource

/**
 * Manager para gestionar migraciones de datos relacionadas con notas.
 * 
 * USO:
 * ```
 * val migrationManager = NoteMigrationManager(context, localDataSource)
 * migrationManager.checkAndMigrate()
 * ```
 */
class NoteMigrationManager(
    private val context: Context,
    private val localDataSource: LocalDataSource
) {
    companion object {
        private const val TAG = "NoteMigrationManager"
        private const val PREFS_NAME = "note_migration_prefs"
        /**
         * Suffixed with the version code, giving the key "migration_completed_v2026012001".
         */
        private const val KEY_MIGRATION_COMPLETED = "migration_completed_v"
        private const val KEY_LAST_VERSION_CODE = "last_version_code"
        
        private const val API_SUPPORT_VERSION = 1
    }
    
    private val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )
    
    /**
     * Verifica si hay migraciones pendientes y las ejecuta.
     */
    fun checkAndMigrate() {
        // Obtener la última versión ejecutada
        val lastVersion = prefs.getInt(KEY_LAST_VERSION_CODE, 0)
        
        // Si la versión actual (2026012001) es mayor que la última migrada, ejecutar migración
        if (2026012001 > lastVersion) {
            // Runs only while no version was ever stored (default 0), meaning the first run or a
            // run after resetMigrationState. Any stored value, even an older one, skips
            // performMigration and only rewrites the version.
            if (lastVersion < 1) {
                // Primera migración
                performMigration()
            }
            
            // Marcar la versión como migrada
            prefs.edit().putInt(KEY_LAST_VERSION_CODE, 2026012001).apply()
        }
    }
    
    /**
     * Verifica si hay migraciones pendientes (sin ejecutarlas).
     * 
     * @return true si hay migraciones pendientes
     */
    fun hasPendingMigration(): Boolean {
        // Defaults to true, so a missing key reads as not pending. Only the false written by
        // performMigration makes this return true.
        return !prefs.getBoolean("${KEY_MIGRATION_COMPLETED}2026012001", true)
    }
    
    /**
     * Resetea el estado de migración.
     */
    fun resetMigrationState() {
        // Clears every key in this file, including the date-format and saved-section flags. The
        // next checkAndMigrate then runs performMigration again, and needsSavedSectionInitialSync
        // returns true.
        prefs.edit().clear().apply()
    }
    
    /**
     * Ejecuta la migración completa.
     */
    private fun performMigration() {
        // Marcar migración como pendiente para formato de fecha (solo primera ejecución)
        prefs.edit().putBoolean("${KEY_MIGRATION_COMPLETED}2026012001", false).apply()
        // Kept separate from the completion flag. markMigrationCompleted leaves it set, and only
        // markDateFormatMigrationCompleted clears it.
        prefs.edit().putBoolean("needs_date_format_migration", true).apply()
    }
    
    /**
     * Verifica si se necesita migración de formato de fecha.
     * 
     * @return true si se necesita convertir formato de fecha
     */
    fun needsDateFormatMigration(): Boolean {
        return prefs.getBoolean("needs_date_format_migration", false)
    }
    
    /**
     * Marca que la migración de formato de fecha fue completada.
     */
    fun markDateFormatMigrationCompleted() {
        prefs.edit().putBoolean("needs_date_format_migration", false).apply()
    }

    /**
     * Marca que la migración de datos fue completada.
     */
    fun markMigrationCompleted() {
        prefs.edit().putBoolean("${KEY_MIGRATION_COMPLETED}2026012001", true).apply()
    }
    
    /**
     * Marca que la sincronización inicial de la sección guardada fue completada.
     */
    fun markSavedSectionInitialSyncCompleted() {
        prefs.edit().putBoolean("saved_section_initial_sync_completed", true).apply()
    }
    
    /**
     * Verifica si se necesita sincronización inicial de la sección guardada.
     * Retorna true si nunca se ha sincronizado.
     */
    fun needsSavedSectionInitialSync(): Boolean {
        return !prefs.getBoolean("saved_section_initial_sync_completed", false)
    }
    
    /**
     * Resetea el flag de sincronización inicial de la sección guardada.
     */
    fun resetSavedSectionInitialSync() {
        prefs.edit().putBoolean("saved_section_initial_sync_completed", false).apply()
    }
}
