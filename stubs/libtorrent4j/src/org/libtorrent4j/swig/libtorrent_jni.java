// Stands in for libtorrent4j's native library (not served for any machine): the JNI members that the program reaches
// so far, in plain Java, in place of the served jar's class of this name, which loads that library. The torrent
// flags are the libtorrent bit values, kept in a small handle table that plays the native memory. The alert members
// let libtorrent4j's alert tables build; no session runs (torrent playback needs the engine itself).
package org.libtorrent4j.swig;

import java.util.ArrayList;
import java.util.List;

public final class libtorrent_jni {
    private static final List<Object> HEAP = new ArrayList<>();

    private libtorrent_jni() {
    }

    private static synchronized long allocate(Object value) {
        HEAP.add(value);
        return HEAP.size();
    }

    public static void swig_module_init() {
    }

    public static int alert_priority_normal_get() {
        return 0;
    }

    /** One past the highest alert type that libtorrent4j's alert table knows (104). */
    public static int num_alert_types_get() {
        return 105;
    }

    private static long flag(int bit) {
        return allocate(1L << bit);
    }

    public static long seed_mode_get() {
        return flag(0);
    }

    public static long upload_mode_get() {
        return flag(1);
    }

    public static long share_mode_get() {
        return flag(2);
    }

    public static long apply_ip_filter_get() {
        return flag(3);
    }

    public static long paused_get() {
        return flag(4);
    }

    public static long auto_managed_get() {
        return flag(5);
    }

    public static long duplicate_is_error_get() {
        return flag(6);
    }

    public static long update_subscribe_get() {
        return flag(7);
    }

    public static long super_seeding_get() {
        return flag(8);
    }

    public static long sequential_download_get() {
        return flag(9);
    }

    public static long stop_when_ready_get() {
        return flag(10);
    }

    public static long need_save_resume_get() {
        return flag(13);
    }

    public static long disable_dht_get() {
        return flag(19);
    }

    public static long disable_lsd_get() {
        return flag(20);
    }

    public static long disable_pex_get() {
        return flag(21);
    }

    public static long no_verify_files_get() {
        return flag(22);
    }

    public static long default_dont_download_get() {
        return flag(23);
    }

    public static long i2p_torrent_get() {
        return flag(24);
    }

    public static long all_get() {
        return allocate(-1L);
    }

    // Alert categories and picker flags: one bit each, in the order libtorrent4j declares them.
    public static long alert_error_notification_get() { return flag(0); }
    public static long alert_peer_notification_get() { return flag(1); }
    public static long alert_port_mapping_notification_get() { return flag(2); }
    public static long alert_storage_notification_get() { return flag(3); }
    public static long alert_tracker_notification_get() { return flag(4); }
    public static long alert_connect_notification_get() { return flag(5); }
    public static long alert_status_notification_get() { return flag(6); }
    public static long alert_ip_block_notification_get() { return flag(7); }
    public static long alert_performance_warning_get() { return flag(8); }
    public static long alert_dht_notification_get() { return flag(9); }
    public static long alert_session_log_notification_get() { return flag(10); }
    public static long alert_torrent_log_notification_get() { return flag(11); }
    public static long alert_peer_log_notification_get() { return flag(12); }
    public static long alert_incoming_request_notification_get() { return flag(13); }
    public static long alert_dht_log_notification_get() { return flag(14); }
    public static long alert_dht_operation_notification_get() { return flag(15); }
    public static long alert_port_mapping_log_notification_get() { return flag(16); }
    public static long alert_picker_log_notification_get() { return flag(17); }
    public static long alert_file_progress_notification_get() { return flag(18); }
    public static long alert_piece_progress_notification_get() { return flag(19); }
    public static long alert_upload_notification_get() { return flag(20); }
    public static long alert_block_progress_notification_get() { return flag(21); }
    public static long alert_all_categories_get() { return allocate(-1L); }
    public static long picker_log_alert_partial_ratio_get() { return flag(0); }
    public static long picker_log_alert_prioritize_partials_get() { return flag(1); }
    public static long picker_log_alert_rarest_first_partials_get() { return flag(2); }
    public static long picker_log_alert_rarest_first_get() { return flag(3); }
    public static long picker_log_alert_reverse_rarest_first_get() { return flag(4); }
    public static long picker_log_alert_suggested_pieces_get() { return flag(5); }
    public static long picker_log_alert_prio_sequential_pieces_get() { return flag(6); }
    public static long picker_log_alert_sequential_pieces_get() { return flag(7); }
    public static long picker_log_alert_reverse_pieces_get() { return flag(8); }
    public static long picker_log_alert_time_critical_get() { return flag(9); }
    public static long picker_log_alert_random_pieces_get() { return flag(10); }
    public static long picker_log_alert_prefer_contiguous_get() { return flag(11); }
    public static long picker_log_alert_reverse_sequential_get() { return flag(12); }
    public static long picker_log_alert_backup1_get() { return flag(13); }
    public static long picker_log_alert_backup2_get() { return flag(14); }
    public static long picker_log_alert_end_game_get() { return flag(15); }
    public static long picker_log_alert_extent_affinity_get() { return flag(16); }

    // Each alert type: its number is its place in libtorrent4j's alert table; normal priority; no category.
    public static int torrent_removed_alert_alert_type_get() { return 4; }
    public static int torrent_removed_alert_priority_get() { return 0; }
    public static long torrent_removed_alert_static_category_get() { return allocate(0L); }
    public static int read_piece_alert_alert_type_get() { return 5; }
    public static int read_piece_alert_priority_get() { return 0; }
    public static long read_piece_alert_static_category_get() { return allocate(0L); }
    public static int file_completed_alert_alert_type_get() { return 6; }
    public static int file_completed_alert_priority_get() { return 0; }
    public static long file_completed_alert_static_category_get() { return allocate(0L); }
    public static int file_renamed_alert_alert_type_get() { return 7; }
    public static int file_renamed_alert_priority_get() { return 0; }
    public static long file_renamed_alert_static_category_get() { return allocate(0L); }
    public static int file_rename_failed_alert_alert_type_get() { return 8; }
    public static int file_rename_failed_alert_priority_get() { return 0; }
    public static long file_rename_failed_alert_static_category_get() { return allocate(0L); }
    public static int performance_alert_alert_type_get() { return 9; }
    public static int performance_alert_priority_get() { return 0; }
    public static long performance_alert_static_category_get() { return allocate(0L); }
    public static int state_changed_alert_alert_type_get() { return 10; }
    public static int state_changed_alert_priority_get() { return 0; }
    public static long state_changed_alert_static_category_get() { return allocate(0L); }
    public static int tracker_error_alert_alert_type_get() { return 11; }
    public static int tracker_error_alert_priority_get() { return 0; }
    public static long tracker_error_alert_static_category_get() { return allocate(0L); }
    public static int tracker_warning_alert_alert_type_get() { return 12; }
    public static int tracker_warning_alert_priority_get() { return 0; }
    public static long tracker_warning_alert_static_category_get() { return allocate(0L); }
    public static int scrape_reply_alert_alert_type_get() { return 13; }
    public static int scrape_reply_alert_priority_get() { return 0; }
    public static long scrape_reply_alert_static_category_get() { return allocate(0L); }
    public static int scrape_failed_alert_alert_type_get() { return 14; }
    public static int scrape_failed_alert_priority_get() { return 0; }
    public static long scrape_failed_alert_static_category_get() { return allocate(0L); }
    public static int tracker_reply_alert_alert_type_get() { return 15; }
    public static int tracker_reply_alert_priority_get() { return 0; }
    public static long tracker_reply_alert_static_category_get() { return allocate(0L); }
    public static int dht_reply_alert_alert_type_get() { return 16; }
    public static int dht_reply_alert_priority_get() { return 0; }
    public static long dht_reply_alert_static_category_get() { return allocate(0L); }
    public static int tracker_announce_alert_alert_type_get() { return 17; }
    public static int tracker_announce_alert_priority_get() { return 0; }
    public static long tracker_announce_alert_static_category_get() { return allocate(0L); }
    public static int hash_failed_alert_alert_type_get() { return 18; }
    public static int hash_failed_alert_priority_get() { return 0; }
    public static long hash_failed_alert_static_category_get() { return allocate(0L); }
    public static int peer_ban_alert_alert_type_get() { return 19; }
    public static int peer_ban_alert_priority_get() { return 0; }
    public static long peer_ban_alert_static_category_get() { return allocate(0L); }
    public static int peer_unsnubbed_alert_alert_type_get() { return 20; }
    public static int peer_unsnubbed_alert_priority_get() { return 0; }
    public static long peer_unsnubbed_alert_static_category_get() { return allocate(0L); }
    public static int peer_snubbed_alert_alert_type_get() { return 21; }
    public static int peer_snubbed_alert_priority_get() { return 0; }
    public static long peer_snubbed_alert_static_category_get() { return allocate(0L); }
    public static int peer_error_alert_alert_type_get() { return 22; }
    public static int peer_error_alert_priority_get() { return 0; }
    public static long peer_error_alert_static_category_get() { return allocate(0L); }
    public static int peer_connect_alert_alert_type_get() { return 23; }
    public static int peer_connect_alert_priority_get() { return 0; }
    public static long peer_connect_alert_static_category_get() { return allocate(0L); }
    public static int peer_disconnected_alert_alert_type_get() { return 24; }
    public static int peer_disconnected_alert_priority_get() { return 0; }
    public static long peer_disconnected_alert_static_category_get() { return allocate(0L); }
    public static int invalid_request_alert_alert_type_get() { return 25; }
    public static int invalid_request_alert_priority_get() { return 0; }
    public static long invalid_request_alert_static_category_get() { return allocate(0L); }
    public static int torrent_finished_alert_alert_type_get() { return 26; }
    public static int torrent_finished_alert_priority_get() { return 0; }
    public static long torrent_finished_alert_static_category_get() { return allocate(0L); }
    public static int piece_finished_alert_alert_type_get() { return 27; }
    public static int piece_finished_alert_priority_get() { return 0; }
    public static long piece_finished_alert_static_category_get() { return allocate(0L); }
    public static int request_dropped_alert_alert_type_get() { return 28; }
    public static int request_dropped_alert_priority_get() { return 0; }
    public static long request_dropped_alert_static_category_get() { return allocate(0L); }
    public static int block_timeout_alert_alert_type_get() { return 29; }
    public static int block_timeout_alert_priority_get() { return 0; }
    public static long block_timeout_alert_static_category_get() { return allocate(0L); }
    public static int block_finished_alert_alert_type_get() { return 30; }
    public static int block_finished_alert_priority_get() { return 0; }
    public static long block_finished_alert_static_category_get() { return allocate(0L); }
    public static int block_downloading_alert_alert_type_get() { return 31; }
    public static int block_downloading_alert_priority_get() { return 0; }
    public static long block_downloading_alert_static_category_get() { return allocate(0L); }
    public static int unwanted_block_alert_alert_type_get() { return 32; }
    public static int unwanted_block_alert_priority_get() { return 0; }
    public static long unwanted_block_alert_static_category_get() { return allocate(0L); }
    public static int storage_moved_alert_alert_type_get() { return 33; }
    public static int storage_moved_alert_priority_get() { return 0; }
    public static long storage_moved_alert_static_category_get() { return allocate(0L); }
    public static int storage_moved_failed_alert_alert_type_get() { return 34; }
    public static int storage_moved_failed_alert_priority_get() { return 0; }
    public static long storage_moved_failed_alert_static_category_get() { return allocate(0L); }
    public static int torrent_deleted_alert_alert_type_get() { return 35; }
    public static int torrent_deleted_alert_priority_get() { return 0; }
    public static long torrent_deleted_alert_static_category_get() { return allocate(0L); }
    public static int torrent_delete_failed_alert_alert_type_get() { return 36; }
    public static int torrent_delete_failed_alert_priority_get() { return 0; }
    public static long torrent_delete_failed_alert_static_category_get() { return allocate(0L); }
    public static int save_resume_data_alert_alert_type_get() { return 37; }
    public static int save_resume_data_alert_priority_get() { return 0; }
    public static long save_resume_data_alert_static_category_get() { return allocate(0L); }
    public static int save_resume_data_failed_alert_alert_type_get() { return 38; }
    public static int save_resume_data_failed_alert_priority_get() { return 0; }
    public static long save_resume_data_failed_alert_static_category_get() { return allocate(0L); }
    public static int torrent_paused_alert_alert_type_get() { return 39; }
    public static int torrent_paused_alert_priority_get() { return 0; }
    public static long torrent_paused_alert_static_category_get() { return allocate(0L); }
    public static int torrent_resumed_alert_alert_type_get() { return 40; }
    public static int torrent_resumed_alert_priority_get() { return 0; }
    public static long torrent_resumed_alert_static_category_get() { return allocate(0L); }
    public static int torrent_checked_alert_alert_type_get() { return 41; }
    public static int torrent_checked_alert_priority_get() { return 0; }
    public static long torrent_checked_alert_static_category_get() { return allocate(0L); }
    public static int url_seed_alert_alert_type_get() { return 42; }
    public static int url_seed_alert_priority_get() { return 0; }
    public static long url_seed_alert_static_category_get() { return allocate(0L); }
    public static int file_error_alert_alert_type_get() { return 43; }
    public static int file_error_alert_priority_get() { return 0; }
    public static long file_error_alert_static_category_get() { return allocate(0L); }
    public static int metadata_failed_alert_alert_type_get() { return 44; }
    public static int metadata_failed_alert_priority_get() { return 0; }
    public static long metadata_failed_alert_static_category_get() { return allocate(0L); }
    public static int metadata_received_alert_alert_type_get() { return 45; }
    public static int metadata_received_alert_priority_get() { return 0; }
    public static long metadata_received_alert_static_category_get() { return allocate(0L); }
    public static int udp_error_alert_alert_type_get() { return 46; }
    public static int udp_error_alert_priority_get() { return 0; }
    public static long udp_error_alert_static_category_get() { return allocate(0L); }
    public static int external_ip_alert_alert_type_get() { return 47; }
    public static int external_ip_alert_priority_get() { return 0; }
    public static long external_ip_alert_static_category_get() { return allocate(0L); }
    public static int listen_failed_alert_alert_type_get() { return 48; }
    public static int listen_failed_alert_priority_get() { return 0; }
    public static long listen_failed_alert_static_category_get() { return allocate(0L); }
    public static int listen_succeeded_alert_alert_type_get() { return 49; }
    public static int listen_succeeded_alert_priority_get() { return 0; }
    public static long listen_succeeded_alert_static_category_get() { return allocate(0L); }
    public static int portmap_error_alert_alert_type_get() { return 50; }
    public static int portmap_error_alert_priority_get() { return 0; }
    public static long portmap_error_alert_static_category_get() { return allocate(0L); }
    public static int portmap_alert_alert_type_get() { return 51; }
    public static int portmap_alert_priority_get() { return 0; }
    public static long portmap_alert_static_category_get() { return allocate(0L); }
    public static int portmap_log_alert_alert_type_get() { return 52; }
    public static int portmap_log_alert_priority_get() { return 0; }
    public static long portmap_log_alert_static_category_get() { return allocate(0L); }
    public static int fastresume_rejected_alert_alert_type_get() { return 53; }
    public static int fastresume_rejected_alert_priority_get() { return 0; }
    public static long fastresume_rejected_alert_static_category_get() { return allocate(0L); }
    public static int peer_blocked_alert_alert_type_get() { return 54; }
    public static int peer_blocked_alert_priority_get() { return 0; }
    public static long peer_blocked_alert_static_category_get() { return allocate(0L); }
    public static int dht_announce_alert_alert_type_get() { return 55; }
    public static int dht_announce_alert_priority_get() { return 0; }
    public static long dht_announce_alert_static_category_get() { return allocate(0L); }
    public static int dht_get_peers_alert_alert_type_get() { return 56; }
    public static int dht_get_peers_alert_priority_get() { return 0; }
    public static long dht_get_peers_alert_static_category_get() { return allocate(0L); }
    public static int cache_flushed_alert_alert_type_get() { return 58; }
    public static int cache_flushed_alert_priority_get() { return 0; }
    public static long cache_flushed_alert_static_category_get() { return allocate(0L); }
    public static int lsd_peer_alert_alert_type_get() { return 60; }
    public static int lsd_peer_alert_priority_get() { return 0; }
    public static long lsd_peer_alert_static_category_get() { return allocate(0L); }
    public static int trackerid_alert_alert_type_get() { return 61; }
    public static int trackerid_alert_priority_get() { return 0; }
    public static long trackerid_alert_static_category_get() { return allocate(0L); }
    public static int dht_bootstrap_alert_alert_type_get() { return 62; }
    public static int dht_bootstrap_alert_priority_get() { return 0; }
    public static long dht_bootstrap_alert_static_category_get() { return allocate(0L); }
    public static int torrent_error_alert_alert_type_get() { return 64; }
    public static int torrent_error_alert_priority_get() { return 0; }
    public static long torrent_error_alert_static_category_get() { return allocate(0L); }
    public static int torrent_need_cert_alert_alert_type_get() { return 65; }
    public static int torrent_need_cert_alert_priority_get() { return 0; }
    public static long torrent_need_cert_alert_static_category_get() { return allocate(0L); }
    public static int incoming_connection_alert_alert_type_get() { return 66; }
    public static int incoming_connection_alert_priority_get() { return 0; }
    public static long incoming_connection_alert_static_category_get() { return allocate(0L); }
    public static int add_torrent_alert_alert_type_get() { return 67; }
    public static int add_torrent_alert_priority_get() { return 0; }
    public static long add_torrent_alert_static_category_get() { return allocate(0L); }
    public static int state_update_alert_alert_type_get() { return 68; }
    public static int state_update_alert_priority_get() { return 0; }
    public static long state_update_alert_static_category_get() { return allocate(0L); }
    public static int session_stats_alert_alert_type_get() { return 70; }
    public static int session_stats_alert_priority_get() { return 0; }
    public static long session_stats_alert_static_category_get() { return allocate(0L); }
    public static int dht_error_alert_alert_type_get() { return 73; }
    public static int dht_error_alert_priority_get() { return 0; }
    public static long dht_error_alert_static_category_get() { return allocate(0L); }
    public static int dht_immutable_item_alert_alert_type_get() { return 74; }
    public static int dht_immutable_item_alert_priority_get() { return 0; }
    public static long dht_immutable_item_alert_static_category_get() { return allocate(0L); }
    public static int dht_mutable_item_alert_alert_type_get() { return 75; }
    public static int dht_mutable_item_alert_priority_get() { return 0; }
    public static long dht_mutable_item_alert_static_category_get() { return allocate(0L); }
    public static int dht_put_alert_alert_type_get() { return 76; }
    public static int dht_put_alert_priority_get() { return 0; }
    public static long dht_put_alert_static_category_get() { return allocate(0L); }
    public static int i2p_alert_alert_type_get() { return 77; }
    public static int i2p_alert_priority_get() { return 0; }
    public static long i2p_alert_static_category_get() { return allocate(0L); }
    public static int dht_outgoing_get_peers_alert_alert_type_get() { return 78; }
    public static int dht_outgoing_get_peers_alert_priority_get() { return 0; }
    public static long dht_outgoing_get_peers_alert_static_category_get() { return allocate(0L); }
    public static int log_alert_alert_type_get() { return 79; }
    public static int log_alert_priority_get() { return 0; }
    public static long log_alert_static_category_get() { return allocate(0L); }
    public static int torrent_log_alert_alert_type_get() { return 80; }
    public static int torrent_log_alert_priority_get() { return 0; }
    public static long torrent_log_alert_static_category_get() { return allocate(0L); }
    public static int peer_log_alert_alert_type_get() { return 81; }
    public static int peer_log_alert_priority_get() { return 0; }
    public static long peer_log_alert_static_category_get() { return allocate(0L); }
    public static int lsd_error_alert_alert_type_get() { return 82; }
    public static int lsd_error_alert_priority_get() { return 0; }
    public static long lsd_error_alert_static_category_get() { return allocate(0L); }
    public static int dht_stats_alert_alert_type_get() { return 83; }
    public static int dht_stats_alert_priority_get() { return 0; }
    public static long dht_stats_alert_static_category_get() { return allocate(0L); }
    public static int incoming_request_alert_alert_type_get() { return 84; }
    public static int incoming_request_alert_priority_get() { return 0; }
    public static long incoming_request_alert_static_category_get() { return allocate(0L); }
    public static int dht_log_alert_alert_type_get() { return 85; }
    public static int dht_log_alert_priority_get() { return 0; }
    public static long dht_log_alert_static_category_get() { return allocate(0L); }
    public static int dht_pkt_alert_alert_type_get() { return 86; }
    public static int dht_pkt_alert_priority_get() { return 0; }
    public static long dht_pkt_alert_static_category_get() { return allocate(0L); }
    public static int dht_get_peers_reply_alert_alert_type_get() { return 87; }
    public static int dht_get_peers_reply_alert_priority_get() { return 0; }
    public static long dht_get_peers_reply_alert_static_category_get() { return allocate(0L); }
    public static int dht_direct_response_alert_alert_type_get() { return 88; }
    public static int dht_direct_response_alert_priority_get() { return 0; }
    public static long dht_direct_response_alert_static_category_get() { return allocate(0L); }
    public static int picker_log_alert_alert_type_get() { return 89; }
    public static int picker_log_alert_priority_get() { return 0; }
    public static long picker_log_alert_static_category_get() { return allocate(0L); }
    public static int session_error_alert_alert_type_get() { return 90; }
    public static int session_error_alert_priority_get() { return 0; }
    public static long session_error_alert_static_category_get() { return allocate(0L); }
    public static int dht_live_nodes_alert_alert_type_get() { return 91; }
    public static int dht_live_nodes_alert_priority_get() { return 0; }
    public static long dht_live_nodes_alert_static_category_get() { return allocate(0L); }
    public static int session_stats_header_alert_alert_type_get() { return 92; }
    public static int session_stats_header_alert_priority_get() { return 0; }
    public static long session_stats_header_alert_static_category_get() { return allocate(0L); }
    public static int dht_sample_infohashes_alert_alert_type_get() { return 93; }
    public static int dht_sample_infohashes_alert_priority_get() { return 0; }
    public static long dht_sample_infohashes_alert_static_category_get() { return allocate(0L); }
    public static int block_uploaded_alert_alert_type_get() { return 94; }
    public static int block_uploaded_alert_priority_get() { return 0; }
    public static long block_uploaded_alert_static_category_get() { return allocate(0L); }
    public static int alerts_dropped_alert_alert_type_get() { return 95; }
    public static int alerts_dropped_alert_priority_get() { return 0; }
    public static long alerts_dropped_alert_static_category_get() { return allocate(0L); }
    public static int socks5_alert_alert_type_get() { return 96; }
    public static int socks5_alert_priority_get() { return 0; }
    public static long socks5_alert_static_category_get() { return allocate(0L); }
    public static int file_prio_alert_alert_type_get() { return 97; }
    public static int file_prio_alert_priority_get() { return 0; }
    public static long file_prio_alert_static_category_get() { return allocate(0L); }
    public static int oversized_file_alert_alert_type_get() { return 98; }
    public static int oversized_file_alert_priority_get() { return 0; }
    public static long oversized_file_alert_static_category_get() { return allocate(0L); }
    public static int torrent_conflict_alert_alert_type_get() { return 99; }
    public static int torrent_conflict_alert_priority_get() { return 0; }
    public static long torrent_conflict_alert_static_category_get() { return allocate(0L); }
    public static int peer_info_alert_alert_type_get() { return 100; }
    public static int peer_info_alert_priority_get() { return 0; }
    public static long peer_info_alert_static_category_get() { return allocate(0L); }
    public static int file_progress_alert_alert_type_get() { return 101; }
    public static int file_progress_alert_priority_get() { return 0; }
    public static long file_progress_alert_static_category_get() { return allocate(0L); }
    public static int piece_info_alert_alert_type_get() { return 102; }
    public static int piece_info_alert_priority_get() { return 0; }
    public static long piece_info_alert_static_category_get() { return allocate(0L); }
    public static int piece_availability_alert_alert_type_get() { return 103; }
    public static int piece_availability_alert_priority_get() { return 0; }
    public static long piece_availability_alert_static_category_get() { return allocate(0L); }
    public static int tracker_list_alert_alert_type_get() { return 104; }
    public static int tracker_list_alert_priority_get() { return 0; }
    public static long tracker_list_alert_static_category_get() { return allocate(0L); }
}
