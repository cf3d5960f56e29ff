/*
 * Stores the reader's viewer type, flip type and read direction as option rows through OptionDao,
 * and keeps the page-download flag, favorite-notification flag and page lazy count in shared
 * preferences. Each enum getter maps the stored integer string to an enum constant by ordinal and
 * turns stream errors into Resource.Error through errorHandler. Each enum setter upserts a row
 * marked localOption and, only when sendLog is true, sends an event through eventDataSource. The
 * cache size is found by walking the temp download directory and formatting the byte total.
 */
package com.pelnonia.repo.repository.settings

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.repo.data.model.FlipType
import com.pelnonia.repo.data.model.ReadDirectionType
import com.pelnonia.repo.data.model.ViewerType
import com.pelnonia.repo.database.dao.OptionDao
import com.pelnonia.repo.database.entity.OptionEntity
import com.pelnonia.repo.datasource.EventDataSource
import com.pelnonia.repo.datasource.SharedPrefDataSource
import com.pelnonia.repo.network.ErrorHandler
import com.pelnonia.repo.repository.BaseRepository
import io.reactivex.Observable
import java.io.File
import java.text.DecimalFormat
import java.util.Stack
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(private val sharedPrefDataSource: SharedPrefDataSource,
                          private val optionDao: OptionDao, private val errorHandler: ErrorHandler,
                          val eventDataSource: EventDataSource)
    : BaseRepository(errorHandler),SettingsRepository{

    override fun deleteAllOptions() {
        optionDao.deleteAllData()
    }

    override fun insertAllOptions(entityData: List<OptionEntity>) {
        optionDao.insert(entityData)
    }

    override fun createViewerTypeIfNull() {
        // Stores the FRESCO ordinal through setViewerType with sendLog false, so no event is sent
        // for this default.
        setViewerType(prmValue = ViewerType.FRESCO.ordinal,sendLog = false)
    }

    override fun createFlipTypeIfNull() {
        setFlipType(prmValue = FlipType.DIRECT.ordinal,sendLog = false)
    }

    override fun createReadDirectionIfNull() {
        setReadDirection(prmValue = ReadDirectionType.RIGTH_TO_LEFT.ordinal,sendLog = false)
    }

    override fun getViewerType(): Observable<Resource<ViewerType>> {
        // switchMap converts each row the DAO emits. onErrorReturn replaces a failure, such as a
        // conversion that throws, with one Resource.Error item, after which the stream completes.
        return optionDao.getOption("PREF_VIEWER_TYPE")
                            .switchMap {
                                Observable.fromCallable { convertToViewerType(it) }
                            }.onErrorReturn{ Resource.Error(errorHandler.getError(it))}
    }

    override fun getReadDirection(): Observable<Resource<ReadDirectionType>> {
        return optionDao.getOption("PREF_READ_DIRECTION")
                .switchMap {
                    Observable.fromCallable { convertToReadDirection(it) }
                }.onErrorReturn{ Resource.Error(errorHandler.getError(it))}
    }

    override fun getCacheSize(): Observable<Resource<String>> {
        // fromCallable is lazy, so the directory walk runs only when the result is subscribed to,
        // and it runs again on each subscription.
        return Observable.fromCallable<Resource<String>>{
            try {
                val sizeInByte = dirSize(File(sharedPrefDataSource.getTempDownloadPath()))
                val sizeReadable = readableFileSize(sizeInByte)
                // Any exception from reading the path, walking the directory or formatting is
                // wrapped in BaseException and emitted as a value, not as a stream error.
                Resource.Success(sizeReadable)
            }catch (e:Exception){Resource.Error(BaseException(e))}
        }
    }

    override fun setReadDirection(prmValue: Int, sendLog: Boolean?) {
        val optionEntity= OptionEntity().apply {
            key="PREF_READ_DIRECTION"
            value=prmValue.toString()
            localOption=true
        }
        optionDao.upsert(optionEntity)
        // sendLog is nullable: a null or false value skips the event, and only true sends it.
        if(sendLog==true){
            eventDataSource.sendLog("page_read_direction_changed"){
                // A prmValue outside the ReadDirectionType range makes this index throw after the
                // row has already been upserted.
                it.putString("page_read_direction_changed_key",ReadDirectionType.values()[prmValue].name)
                it.putString("page_read_direction_changed_display",ReadDirectionType.values()[prmValue].value)
            }
        }
    }

    override fun setViewerType(prmValue: Int, sendLog: Boolean?) {

        val optionEntity= OptionEntity().apply {
            key="PREF_VIEWER_TYPE"
            value=prmValue.toString()
            localOption=true
        }
        optionDao.upsert(optionEntity)
        if(sendLog==true){
            eventDataSource.sendLog("page_view_type_changed"){
                // The event carries both the enum constant name and its display value, taken from
                // the same ordinal that was stored.
                it.putString("page_view_type_changed_key",ViewerType.values()[prmValue].name)
                it.putString("page_view_type_changed_display",ViewerType.values()[prmValue].value)
            }
        }
    }

    override fun getFlipType():Observable<Resource<FlipType>>{
        return optionDao.getOption("PREF_FLIP_TYPE")
                .switchMap {
                    Observable.fromCallable { convertToFlipType(it) }
                }.onErrorReturn{ Resource.Error(errorHandler.getError(it))}
    }
    override fun setFlipType(prmValue: Int, sendLog: Boolean?) {

        val optionEntity= OptionEntity().apply {
            key="PREF_FLIP_TYPE"
            value=prmValue.toString()
            localOption=true
        }
        optionDao.upsert(optionEntity)
        if(sendLog==true){
            eventDataSource.sendLog("page_flip_type_changed"){
                // As in the other setters, an out-of-range prmValue throws here only when logging
                // is on, after the upsert.
                it.putString("page_flip_type_changed_key",FlipType.values()[prmValue].name)
                it.putString("page_flip_type_changed_display",FlipType.values()[prmValue].value)
            }
        }
    }

    override fun setPageDownload(value: Boolean) :  Observable<Unit>{
        // The preference is written only when the returned Observable is subscribed to, and it
        // then emits Unit.
        return Observable.fromCallable {
            sharedPrefDataSource.pageDownload = value
        }
    }

    override fun getPageDownload() : Observable<Resource<Boolean>>{
        return Observable.fromCallable<Resource<Boolean>> {
            try {
                return@fromCallable Resource.Success(sharedPrefDataSource.pageDownload)
            } catch (exception: Exception) {
                return@fromCallable Resource.Error(BaseException.UnknownException(exception))
            }
        }
    }

    override fun logPageOpened(mangaId:Int, chapterId:Int) :  Observable<Unit>{
        return Observable.fromCallable {
            // The event is sent on subscription, with the manga and chapter ids as integer
            // parameters.
            return@fromCallable  eventDataSource.sendLog("page_opened"){
                it.putInt("page_opened_manga_id",mangaId)
                it.putInt("page_opened_chapter_id",chapterId)
            }
        }
    }

    override fun logPageShared():  Observable<Unit>{
        return Observable.fromCallable {
            return@fromCallable  eventDataSource.sendLog("page_shared_click")
        }
    }

    override fun logPageCrop():  Observable<Unit>{
        return Observable.fromCallable {
            return@fromCallable  eventDataSource.sendLog("page_crop_click")
        }
    }

    override fun logScreenOpened(userId: Int) {
        eventDataSource.sendLog("page_settings_opened")
    }

    override fun getFavoriteNotification() : Observable<Resource<Boolean>>{
        return Observable.fromCallable<Resource<Boolean>>{
            try {
                return@fromCallable Resource.Success(sharedPrefDataSource.favoriteNotification)
            }
            catch (exception: Exception){
                return@fromCallable Resource.Error(BaseException.UnknownException(exception))
            }
        }
    }

    override fun setFavoriteNotification(value: Boolean) :  Observable<Unit>{
        return Observable.fromCallable {
            sharedPrefDataSource.favoriteNotification = value
        }
    }

    override fun setPageLazyCount(lazyCount: Int):  Observable<Unit>{
        return Observable.fromCallable {
            sharedPrefDataSource.pageLazyCount = lazyCount
        }
    }

    override fun getPageLazyCount() : Observable<Resource<Int>>{
        return Observable.fromCallable<Resource<Int>>{
            try {
                return@fromCallable Resource.Success(sharedPrefDataSource.pageLazyCount)
            }
            catch (exception: Exception){
                return@fromCallable Resource.Error(BaseException.UnknownException(exception))
            }
        }.doOnNext{
            // logs the current size of the download cache
            val sizeInByte = dirSize(File(sharedPrefDataSource.getTempDownloadPath()))
            val sizeReadable = readableFileSize(sizeInByte)
            eventDataSource.sendLog("cache_clear"){ bundle ->
                bundle.putString("cache_cleared_size",sizeReadable)
            }
        }.onErrorReturn{ Resource.Error(errorHandler.getError(it))}
    }

    internal fun convertToViewerType(optinEntity:OptionEntity) : Resource<ViewerType> {
        // A null or non-numeric value falls back to ordinal 0, the first constant. A numeric value
        // outside the enum range throws, and the getter's onErrorReturn then emits Resource.Error.
        return Resource.Success(ViewerType.values()[optinEntity.value?.toIntOrNull()?:0])
    }

    internal fun convertToFlipType(optinEntity:OptionEntity) : Resource<FlipType> {
        return Resource.Success(FlipType.values()[optinEntity.value?.toIntOrNull()?:0])
    }
    internal fun convertToReadDirection(optinEntity:OptionEntity) : Resource<ReadDirectionType> {
        return Resource.Success(ReadDirectionType.values()[optinEntity.value?.toIntOrNull()?:0])
    }

    /**
     * Walks the tree depth-first with an explicit stack, so no recursion is used. It sums the
     * lengths of non-directory entries only, and adds nothing for directories whose listing is
     * null or empty.
     */
    private fun dirSize(dir: File): Long {
        var result: Long = 0
        val dirList = Stack<File>()
        dirList.clear()
        dirList.push(dir)
        while (!dirList.isEmpty()) {
            val dirCurrent: File = dirList.pop()
            val fileList = dirCurrent.listFiles()
            // Subdirectories are pushed to be listed later, while files are counted at once. The
            // order of the walk does not change the total.
            if (fileList != null && fileList.isNotEmpty()) for (f in fileList) {
                if (f.isDirectory) dirList.push(f) else result+=f.length()
            }
        }
        return result // return the file size
    }

    private fun readableFileSize(size: Long): String {
        // Zero or negative sizes return early, because log10 would be undefined or negative for
        // them.
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // digitGroups is the whole number of times 1024 fits as a power. For example, 1536 bytes
        // gives log10(1536)/log10(1024) ≈ 1.06, so the result is 1 and the unit is kB; 500 bytes
        // gives 0, so the unit is B.
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        // Divides by 1024^digitGroups and keeps at most one decimal with grouping separators. For
        // example, 1536 becomes "1.5 kB" and 1048576 becomes "1 MB".
        return (DecimalFormat("#,##0.#").format(
                size.toDouble() / Math.pow(1024.0, digitGroups.toDouble())
        ).toString() + " " + units[digitGroups])
    }
}
