/*
 * Saves three scans through the DAO from RoomModule and reads them back by exact title and by LIKE
 * pattern with paging.
 */
package com.jalbero.identifyai.data.local

import com.jalbero.identifyai.data.entity.ScanningResultEntity
import com.jalbero.identifyai.di.RoomModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.jalbero.identifyai.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ScanningDaoTest {
    /**
     * Only the title varies; the image path is built from it, so each lookup can be checked by its
     * path.
     */
    private fun entity(title: String) =
        ScanningResultEntity(title = title, images = listOf("/$title.jpg"), c_time = 1L, from = 0, icon = "/$title.jpg", content_num = 1)

    @Test
    fun savedScansComeBackByTitleAndPage() = runBlocking {
        val module = RoomModule()
        val dao = module.provideScanningDao(module.provideAppDataBase(RuntimeEnvironment.getApplication()))
        dao.insert(entity("scan a"), entity("scan b"), entity("photo c"))

        assertEquals(listOf("/scan a.jpg"), dao.getEntityByName("scan a").single().images)
        assertEquals(2, dao.getEntitysByName("%scan%", 0, 10).size)
        // With three rows, (0, 2) gives two and (2, 2) gives the last one, so the second argument
        // moves the window and the third caps its size.
        assertEquals(2, dao.getEntitysByName("%", 0, 2).size)
        assertEquals(1, dao.getEntitysByName("%", 2, 2).size)
    }
}
