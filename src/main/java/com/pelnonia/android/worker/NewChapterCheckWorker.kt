package com.pelnonia.android.worker

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.pelnonia.android.di.ChildWorkerFactory
import com.pelnonia.android.ui.splash.SplashActivity
import com.pelnonia.android.usecase.CheckerUseCase
import com.pelnonia.android.utils.download.NotificationHelper
import com.pelnonia.android.utils.extension.toStringNonNull
import com.pelnonia.common.Resource
import com.pelnonia.repo.data.model.ChapterCheckerType
import com.pelnonia.repo.database.entity.ChapterCheckerEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.network.model.ChapterResponse
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 Arka planda yeni bölüm olup olmadığını kontrol et
 **/
class NewChapterCheckWorker @Inject constructor(
        private val context: Context,
        private val workerParams: WorkerParameters,
        private val checkerUseCase: CheckerUseCase,
) : BaseWorker(context, workerParams) {

    companion object {
        // iş ismi
        const val TASK_NAME = "NEW_CHAPTER_DOWNLOAD"

        // iş id
        const val TASK_ID = 1881
    }

    /**
     * A run that finishes sets the future to success, so the periodic work keeps its interval.
     * Only a run that threw reaches the finally block with the future unset and is retried; the
     * exception still propagates after it.
     */
    override fun doWork(future: ResolvableFuture<Result>) = try {
        // iş başladı
        Logger.d("$TASK_NAME çalışmaya başladı ")

        // favoriye eklenmiş mangaları çektik
        val mangaList = checkerUseCase.getMangaBookmarkList()
        // local olarak favoriye eklenmiş manga ID si için kayıtlı checker ları çektik
        val allChecker = checkerUseCase.getAllChecker()
        // favoriye eklenmiş checker listesi
        val checkerList = allChecker.filter { it.checkerType == ChapterCheckerType.FAVORITE.ordinal }
        // favori oluşturulmuş bir checker'ı olmasaydı ekler
        beginCheckProcess(mangaList = mangaList, checkerList = checkerList).also { future.set(Result.success()) }
    } finally {
        future.set(Result.retry())
    }

    private val notificationHelper by lazy {
        NotificationHelper(context)
    }

    /**
     * This block must stay below the notificationHelper declaration. Property initializers and
     * init blocks run in source order, so placed above it the lazy delegate would still be unset.
     */
    init {
        // bildirim grubu
        notificationHelper.group(TASK_ID.toString())
    }

    /**
     * A manga with no stored local chapter is skipped. On the first pass it only records that
     * chapter as the baseline, with no notification. Later passes compare the server against the
     * stored checker chapterId, not against localLastChapter.
     */
    private fun beginCheckProcess(mangaList: List<MangaEntity>, checkerList: List<ChapterCheckerEntity>) {
        // manga listesinde dönmeye başladık
        mangaList.forEach { manga ->
            if (manga.id != null) {
                val mangaId = manga.id!!
                // bölüm kontrolü yapıldı mı diye baktık
                val checker = checkerList.firstOrNull { it.mangaId == mangaId }
                // local olarak kontrol edilen manga ID sinin son bölümünü bulduk
                val localLastChapter = checkerUseCase.getLastChapter(mangaId)
                // yaptığımız herhangi bir işlem yoksa da hata almamak için
                if (localLastChapter != null) {
                    // kontrol edilmiş checker varsa
                    if (checker != null) {
                        checkFromServer(manga = manga, localLastChapterId = checker.chapterId)
                    } else {
                        // daha önce kontrol edilmemiş o yüzden local olarak kaydet sonra ki kontrollerde de kullanalım
                        checkerUseCase.insertFirstTime(
                                mangaId = mangaId,
                                chapterId = localLastChapter.id!!,
                                checkerType = ChapterCheckerType.FAVORITE)
                    }
                }
            }
        }
    }

    /**
     Favlerde ki listeyi çektik ve 2 şey yapacağız
     İlk olarak yeni bölüm gelip gelmediğine bakacağız
     Sonrasında bu son bölümü local olarak kaydedeceğiz
     **/
    private fun checkFromServer(manga: MangaEntity, localLastChapterId: Int) =
            Observable.zip(checkerUseCase.getChapterListFromServer(manga.id!!),
                    checkerUseCase.getFavoriteNotification(),
                    BiFunction<Resource<ChapterResponse>, Resource<Boolean>, Unit> { chapterServer, notificationResource ->
                        when (chapterServer) {
                            is Resource.Success -> {
                                // A new chapter is only announced when the favorite-notification
                                // setting loads successfully and is true. Otherwise nothing is
                                // sent and nothing is stored, so the next run checks the same
                                // chapter again.
                                if (notificationResource is Resource.Success) {
                                    if (notificationResource.data) {
                                        sendNotificationForFavorite(
                                                chapterServer.data,
                                                manga = manga,
                                                localLastChapterId = localLastChapterId)
                                    }
                                }
                            }
                            is Resource.Error -> chapterServer.error.originalException.message?.let { message -> Logger.e(message) }
                        }
                    })
                    .subscribe { }.addTo(compositeDisposable)

    /**
     eğer yeni bölüm varsa bildiri göster
     sonrasında local olarak favori listesi için kaydet
     **/
    internal fun sendNotificationForFavorite(chapterResponse: ChapterResponse, manga: MangaEntity, localLastChapterId: Int) {
        // The newest chapter is the one with the highest numeric id. A null or empty list sends
        // nothing. For example, stored 41 and server max 42 sends a notification and stores 42.
        // Stored 42 and server max 42 does nothing.
        chapterResponse.data?.filter { it.id != null }?.maxByOrNull { it.id!!.toInt() }?.let { lastChapter ->
            // son bölüm local olarak işlemiş bir bölümse kaydedemeyiz
            val shouldSend = lastChapter.id.let { it == null || it.toInt() != localLastChapterId }
            // local olarak o manga ID sinin yeni bölümü kaydedilmemişse
            if (shouldSend) {
                // yeni bölüm geldiğinin mesajını gösteriyoruz
                showNotification(
                        coverUrl = manga.coverurl,
                        titleMessage = "Favori manganızın yeni bölümü yayınlandı",
                        message = "${manga.name.toStringNonNull()} - ${lastChapter.displayName}")
                // aynı bölüm için tekrar bildirim gitmemesi için local olarak kaydet
                checkerUseCase.insertFirstTime(manga.id!!, lastChapter.id?.toInt() ?: -1, ChapterCheckerType.FAVORITE)
            }
        }
    }

    /**
     * Null title or text becomes an empty string. Every notification uses TASK_ID for the
     * intent and an id taken from its text for the update.
     */
    private fun showNotification(coverUrl: String?, titleMessage: String?, message: String?) {
        notificationHelper.noActions()
                .intentActivity(SplashActivity.getIntent(context), TASK_ID)
                .cancelable()
                .noProgress()
                .title(titleMessage ?: "")
                .text(message ?: "")
                .icon(android.R.drawable.ic_dialog_info)
                .image(coverUrl)
                .update(TASK_ID + message.hashCode())
        Logger.d("Yeni bölüm bildirimi: title: $titleMessage message: $message")
    }

    /**
     * WorkManager supplies the context and parameters, and the factory adds the injected use case.
     */
    class Factory @Inject constructor(private val checkerUseCase: CheckerUseCase) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return NewChapterCheckWorker(
                    context = appContext,
                    workerParams = params,
                    checkerUseCase = checkerUseCase)
        }
    }
}
