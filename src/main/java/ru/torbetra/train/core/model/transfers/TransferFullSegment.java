/*
 * Value object for one transfer segment. It exposes its number and name through the HumanNumber
 * interface, alongside the hasElregistration flag and a list of TransferService entries. Instances
 * come only from getInstance, which passes its arguments straight to the private constructor.
 */
package ru.torbetra.train.core.model.transfers;

import java.util.List;

import ru.torbetra.train.core.api.schedule.item.HumanNumber;

public class TransferFullSegment implements HumanNumber {

    private boolean hasElregistration;
    private String humanNumber;
    private String name;
    private List<TransferService> transferService;

    private TransferFullSegment(boolean hasElregistration, String humanNumber, String name,
                                List<TransferService> transferService) {
        this.hasElregistration = hasElregistration;
        this.humanNumber = humanNumber;
        this.name = name;
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // through getTransferService.
        this.transferService = transferService;
    }

    public static TransferFullSegment getInstance(boolean hasElregistration,
                                                  String humanNumber,
                                                  String name,
                                                  List<TransferService> transferService) {
        return new TransferFullSegment(hasElregistration, humanNumber, name, transferService);
    }

    public boolean isHasElregistration() {
        return hasElregistration;
    }

    @Override
    public String getHumanNumber() {
        return humanNumber;
    }

    public List<TransferService> getTransferService() {
        return transferService;
    }

    @Override
    public String getName() {
        return name;
    }
}
