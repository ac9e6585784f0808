/*
 * Exposes the payment repository's transaction and order lists, loads each one on request inside
 * `scope`, and confirms the delivery of an order. After a confirmation, the result decides whether
 * a message is shown and whether the order list is reloaded.
 */
package com.cyvedor.app.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.model.remote.domain.OrderStruct
import com.cyvedor.app.model.remote.domain.TransactionStruct
import com.cyvedor.app.model.repository.PaymentRepository
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class PaymentViewModel : ScopeViewModel() {
    private val paymentRepository: PaymentRepository = GlobalContext.get().get()
    val transactionMediatorList: MediatorLiveData<List<TransactionStruct>> =
        paymentRepository.transactionMediatorList
    val transactionList: MutableLiveData<List<TransactionStruct>> =
        paymentRepository.transactionList
    val orderMediatorList: MediatorLiveData<List<OrderStruct>> =
        paymentRepository.orderMediatorList
    val orderList: MutableLiveData<List<OrderStruct>> = paymentRepository.orderList


    fun initTransactionFragment() {
        scope.launch { paymentRepository.getTransaction() }
    }

    fun initOrderFragment() {
        scope.launch { paymentRepository.getOrder() }
    }


    fun onConfirmOrder(orderStruct: OrderStruct) {
        scope.launch {
            val response = paymentRepository.confirmDelivery(orderStruct.id)
            response?.let {
                // Only codes 200, 400 and 429 produce a message. A null response, or any other
                // code, does nothing.
                when (response.code) {
                    200 -> {
                        // `postValue` queues the update for the main thread, while the 400/429
                        // branch assigns `value` directly.
                        showMessageStr.postValue(response.message)
                        // Starts a separate coroutine in `scope` that reloads the orders, so the
                        // confirmed order's new state appears in the list.
                        initOrderFragment()
                    }

                    400, 429 -> {
                        showMessageStr.value = response.message
                    }
                }
            }
        }
    }
}
