-- Vietnamese categories and messages (BfDatabaseVi).
-- Built into the asset "bfmsg-vi.db" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `messages`;
DROP TABLE IF EXISTS `Category`;
CREATE TABLE `messages` (`msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
INSERT INTO `messages` VALUES(1, 'Anh là người em yêu quý nhất trên đời.', 0, 0);
INSERT INTO `messages` VALUES(2, 'Bên anh, mỗi ngày đều đặc biệt.', 0, 0);
INSERT INTO `messages` VALUES(3, 'Em yêu anh nhiều hơn mỗi ngày.', 0, 0);
INSERT INTO `messages` VALUES(4, 'Anh làm trái tim em hạnh phúc.', 0, 0);
INSERT INTO `messages` VALUES(5, 'Cảm ơn anh vì đã là của em.', 0, 0);
INSERT INTO `messages` VALUES(6, 'Chào buổi sáng, anh yêu. Chúc anh một ngày tuyệt vời.', 0, 1);
INSERT INTO `messages` VALUES(7, 'Thức dậy nghĩ đến anh làm em mỉm cười.', 0, 1);
INSERT INTO `messages` VALUES(8, 'Mặt trời đã lên, và tình yêu em dành cho anh cũng vậy.', 0, 1);
INSERT INTO `messages` VALUES(9, 'Chào buổi sáng! Em mong được gặp anh hôm nay.', 0, 1);
INSERT INTO `messages` VALUES(10, 'Mỗi buổi sáng bên anh là một món quà.', 0, 1);
INSERT INTO `messages` VALUES(11, 'Em nhớ anh nhiều hơn lời nào có thể nói.', 0, 2);
INSERT INTO `messages` VALUES(12, 'Không có anh, thời gian trôi thật chậm.', 0, 2);
INSERT INTO `messages` VALUES(13, 'Về sớm nhé anh, trái tim em đang chờ.', 0, 2);
INSERT INTO `messages` VALUES(14, 'Em nhớ giọng nói và nụ cười của anh.', 0, 2);
INSERT INTO `messages` VALUES(15, 'Khoảng cách chẳng là gì khi em nghĩ về anh.', 0, 2);
INSERT INTO `Category` VALUES(0, 'Tin nhắn hay nhất', 'Top Messages');
INSERT INTO `Category` VALUES(17, 'Ghép ảnh', 'Photo Collage');
INSERT INTO `Category` VALUES(1, 'Chào buổi sáng', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'Nhớ anh', 'Missing You');
PRAGMA user_version = 2;
COMMIT;
