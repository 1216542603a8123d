/*
 * Wraps calls to the listen API in ListenApi as one-shot RxJava requests. Each method builds the
 * service from the shared ServerManager Retrofit instance, runs the request on the io scheduler
 * and delivers the outcome on the Android main thread. On success, the callback gets the
 * response's data, a Boolean or nothing. On failure, a short toast shows the server's message for
 * an ApiException and a fixed text otherwise. Callers never get the Disposable back, and whether
 * the callback also fires on failure differs from method to method.
 */
package com.zenleno.ireader.listen.server

import android.annotation.SuppressLint
import exception.ApiException
import com.blankj.utilcode.util.ToastUtils
import com.zenleno.ireader.home.server.entity.Group
import com.zenleno.ireader.home.server.entity.ListenShell
import com.zenleno.ireader.listen.server.api.ListenApi
import com.zenleno.ireader.listen.server.entity.ListenDirectoryBean
import com.zenleno.libbase.server.manager.ServerManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The object holds no fields, and every call creates its ListenApi proxy anew, so the methods need
 * no set-up and can be called in any order.
 */
object ListenNetManager {
    @SuppressLint("CheckResult")
    fun addListenGroup(listen_ids:String, group_id:Int,bolck:()->Unit){
       // bolck runs only on success and receives nothing. On failure the caller is not called
       // back, and only a toast is shown.
       ServerManager.get().retrofit.create(ListenApi::class.java).addListenGroup(listen_ids, group_id)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({result->
               bolck()
           },{
               // An ApiException's own message is shown as is. Any other throwable falls back to a
               // fixed message.
               if(it is ApiException){
                   ToastUtils.showShort(it.message)
               }else{
                   ToastUtils.showShort("移动分组失败")
               }
           })
    }

    @SuppressLint("CheckResult")
    fun createListenGroup(title:String,bolck:(group:Group)->Unit){
        ServerManager.get().retrofit.create(ListenApi::class.java).createListenGroup(title)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                val group = result.data
                // Passes the Group taken from the response's data field, which is the group the
                // server reports as created.
                bolck(group)
            },{
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }else{
                    ToastUtils.showShort("创建分组失败")
                }
            })
    }

    @SuppressLint("CheckResult")
    fun getListenDetail(listen_id:Int ,bolck:(listenShell:ListenShell?)->Unit){
        ServerManager.get().retrofit.create(ListenApi::class.java).getListenDetail(listen_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                bolck(result.data)
            },{
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }
                // Unlike most methods here, failure also invokes bolck, with null, so the caller
                // is called back on both paths. Only an ApiException shows a toast; other errors
                // show none.
                bolck(null)
            })
    }
    @SuppressLint("CheckResult")
    fun getListenDirectory(listen_id:Int,bolck:(result:ListenDirectoryBean)->Unit){
        // The second argument is always "asc", so the directory is always requested with that one
        // fixed value.
        ServerManager.get().retrofit.create(ListenApi::class.java).getListenDirectory(listen_id,"asc")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                val data = result.data
                bolck(data)
            },{
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }else{
                    ToastUtils.showShort("获取目录失败")
                }
            })
    }
    @SuppressLint("CheckResult")
    fun getListenGroups(bolck:(list:List<Group>)->Unit){
        // Always requests with the fixed arguments 1 and 20. It unwraps two levels, the response's
        // data and then its inner data list, so only the groups in that single response reach
        // bolck.
        ServerManager.get().retrofit.create(ListenApi::class.java).listenShellGroup(1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                val data = result.data.data
                bolck(data)
            }, {
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }else{
                    ToastUtils.showShort("操作失败")
                }
            })
    }
    @SuppressLint("CheckResult")
    fun listenInteract(listen_id:Int,props_id:Int,showContent:String){
        // There is no callback: the outcome is reported only by toast. showContent is the prefix
        // of both the success text and the fallback failure text.
        ServerManager.get().retrofit.create(ListenApi::class.java).listenInteract(listen_id, props_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                ToastUtils.showShort("${showContent}成功")
            },{
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }else{
                   ToastUtils.showShort("${showContent}失败")
                }
            })
    }
    @SuppressLint("CheckResult")
    fun listenSubscribe(listen_id:Int,episode_ids:String,bolck:(isSuccess:Boolean)->Unit){
        ServerManager.get().retrofit.create(ListenApi::class.java).listenSubscribe(listen_id, episode_ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                ToastUtils.showShort("订阅成功")
                bolck(true)
            },{
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }else{
                    ToastUtils.showShort("订阅失败")
                }
                // bolck(true) follows the success toast and bolck(false) follows either failure
                // toast, so the caller hears back exactly once per call.
                bolck(false)
            })
    }

    @SuppressLint("CheckResult")
    fun updateListenAutomatic(listen_id:Int,type:Int,bolck:(isTop:Boolean)->Unit){
        // The id is converted to a String for this endpoint, whereas updateListenRemind and
        // updateListenShelfTop pass it as an Int.
        ServerManager.get().retrofit.create(ListenApi::class.java).updateListenAutomatic(listen_id.toString(), type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                ToastUtils.showShort(if(type==1)"开启自动追订" else "关闭自动追订")
                // The flag reports the requested state, not a value read from the response: type 1
                // gives true, and any other type gives false. Failure does not call bolck.
                bolck(type==1)
            },{
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }else{
                    ToastUtils.showShort("操作失败")
                }
            })
    }

    @SuppressLint("CheckResult")
    fun updateListenNotrace(listenId:Int,type:Int,bolck:(isSuccess:Boolean)->Unit){
        ServerManager.get().retrofit.create(ListenApi::class.java).updateListenNotrace(listenId.toString(), type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                ToastUtils.showShort(if(type==1)"开启无痕订阅" else "关闭无痕订阅")
                bolck(true)
            },{
               // Every failure, ApiException or not, shows the same fixed text, and bolck(false)
               // is still called, unlike in the toggles around it.
               ToastUtils.showShort("操作失败")
                bolck(false)
            })
    }
    /**
     * Calls bolck(type == 1) only on success; for example, type 0 yields false. There is no toast
     * on success, and failure leaves bolck uncalled.
     */
    @SuppressLint("CheckResult")
    fun updateListenRemind(listen_id:Int,type:Int,bolck:(isTop:Boolean)->Unit){
        ServerManager.get().retrofit.create(ListenApi::class.java).updateListenRemind(listen_id, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
               bolck(type==1)
            },{
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }else{
                    ToastUtils.showShort("操作失败")
                }
            })
    }
    /**
     * Same flow as updateListenRemind: success reports type == 1 to bolck without a toast, and
     * failure only shows a toast.
     */
    @SuppressLint("CheckResult")
    fun updateListenShelfTop(listen_id:Int,type:Int,bolck:(isTop:Boolean)->Unit){
        ServerManager.get().retrofit.create(ListenApi::class.java).updateListenShelfTop(listen_id, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                bolck(type==1)
            },{
                if(it is ApiException){
                    ToastUtils.showShort(it.message)
                }else{
                    ToastUtils.showShort("操作失败")
                }
            })
    }
}
