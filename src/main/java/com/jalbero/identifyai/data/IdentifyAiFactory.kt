/*
 * Assembles a Repository from a remote IdentifyService and a local AppDataBase, adding a
 * ScanningEntity2Model mapper.
 */
package com.jalbero.identifyai.data

import com.jalbero.identifyai.data.local.AppDataBase
import com.jalbero.identifyai.data.mapper.ScanningEntity2Model
import com.jalbero.identifyai.data.remote.IdentifyService
import com.jalbero.identifyai.data.repository.IdentifyRepository
import com.jalbero.identifyai.data.repository.Repository

object IdentifyAiFactory {
    fun makeIdentifyFactory(api : IdentifyService,db :AppDataBase) : Repository{
        // Each call builds a new repository and mapper, and nothing is cached here.
        return IdentifyRepository(api,db, ScanningEntity2Model())
    }

}
